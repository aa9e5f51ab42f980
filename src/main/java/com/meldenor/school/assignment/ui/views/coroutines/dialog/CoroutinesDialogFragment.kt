/*
 * Lets a dialog fragment be shown from a coroutine, which suspends until the dialog yields a
 * DialogResult. Results pass through a channel kept in a ViewModel keyed by the fragment tag, or
 * the class name, and scoped to the parent fragment or the activity, so it outlives this dialog
 * instance. showAndAwaitResult first waits on resultChannel, which onAttach feeds once the
 * fragment is attached, and only then reaches the ViewModel, because resolving its owner needs a
 * host. Subclasses finish through complete, cancel or completeWithError, each of which sends a
 * result and dismisses.
 */
package com.meldenor.school.assignment.ui.views.coroutines.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.meldenor.school.assignment.ui.BaseDialogFragment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

abstract class CoroutinesDialogFragment<T> : BaseDialogFragment() {

    private val resultChannel = Channel<Unit>()

    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy = lazy {
        ViewModelProvider(
            getViewModelStoreOwnerProvider()(),
            getViewModelFactoryProvider()()
        ).get(tag ?: javaClass.simpleName, InternalViewModel::class.java) as InternalViewModel<T>
    }

    private val viewModel by viewModelLazy

    private val viewModelStoreOwnerProvider: () -> ViewModelStoreOwner = {
        parentFragment ?: requireActivity()
    }

    private val viewModelFactoryProvider: () -> ViewModelProvider.Factory = {
        parentFragment?.defaultViewModelProviderFactory ?: requireActivity().defaultViewModelProviderFactory
    }

    protected open fun getViewModelStoreOwnerProvider(): () -> ViewModelStoreOwner {
        return viewModelStoreOwnerProvider
    }

    protected open fun getViewModelFactoryProvider(): () -> ViewModelProvider.Factory {
        return viewModelFactoryProvider
    }

    class InternalViewModel<T> : ViewModel() {

        private val channel: Channel<DialogResult<*>> = Channel()

        override fun onCleared() {
            channel.cancel()
            super.onCleared()
        }

        fun getChannel(): Channel<DialogResult<*>> {
            return channel
        }
    }

    override fun onDestroy() {
        resultChannel.cancel()
        super.onDestroy()
    }

    override fun onCancel(dialog: DialogInterface) {
        viewModel.getChannel().trySend(DialogResult.Cancel)
        super.onCancel(dialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The suspending send runs in lifecycleScope, so it waits for showAndAwaitResult to
        // receive and is cancelled if the lifecycle is destroyed first.
        lifecycleScope.launch {
            resultChannel.send(Unit)
        }
    }

    protected fun completeWithError(cause: Throwable) = sendResult(DialogResult.Error(cause))

    protected fun cancel() = sendResult(DialogResult.Cancel)

    @Suppress("UNCHECKED_CAST")
    protected fun complete(result: Any?) = sendResult(DialogResult.Ok(result as T))

    protected fun sendResult(result: DialogResult<*>) {
        viewModel.getChannel().trySend(result)
        dismiss()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun showAndAwaitResult(fragmentManager: FragmentManager, tag: String? = null): DialogResult<T> {
        show(fragmentManager, tag)
        // Wait until the dialog is attached before awaiting its result
        resultChannel.receive()
        return viewModel.getChannel().receive() as DialogResult<T>
    }
}
