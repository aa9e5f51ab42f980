/*
 * Runs an in-app billing purchase or restore inside a non-cancelable progress fragment and reports
 * the outcome to a callback. The companion factories store the action in the arguments, plus a
 * consent code for purchases. onAttach resolves the callback and injects the view-model factory.
 * onViewCreated starts collecting billing events and then launches the requested flow. For each
 * handled event the fragment dismisses itself and passes either the purchase result or a failure
 * mapped to a PaymentError to the callback.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.lib.ConsentTrailPresetCode
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.showToast
import com.meldenor.school.assignment.students.payment.PlayBillingViewModel
import com.meldenor.school.assignment.ui.ProgressFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import jp.ellanix.client.errors.PaymentError
import jp.ellanix.client.errors.PlayError
import jp.ellanix.client.errors.ServerError
import jp.ellanix.client.model.PurchaseResult
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * [IABHandlerFragment] runs the purchase or restore flow of in-app billing
 */
class IABHandlerFragment : ProgressFragment() {

    /**
     * [IABHandlerFragment.Callback] should be implemented by the host context
     * or the parent fragment
     */
    interface Callback {
        fun onPurchased(purchaseResult: PurchaseResult)

        fun onFailure(error: PaymentError)
    }

    /**
     * Filled by the injection in onAttach, which must run before playBillingViewModel is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val playBillingViewModel: PlayBillingViewModel by viewModels { viewModelFactory }

    lateinit var callback: Callback

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context is checked before the parent fragment, so if both implement Callback
        // the context is used.
        callback = if (context is Callback) {
            context
        } else if (parentFragment is Callback) {
            (parentFragment as Callback?)!!
        } else {
            // Attaching throws when neither the context nor the parent fragment implements
            // Callback.
            throw IllegalStateException("No IABHandlerFragment.Callback not found in the parent hierarchy")
        }

        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog while billing runs.
        isCancelable = false
        Logger.getInstance().logIabEvent("dialog_shown")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected only while the lifecycle is at least STARTED and cancelled with the view.
        // distinctUntilChanged drops an immediate repeat of the same wrapper. A null wrapper, or
        // one whose content was already handled, is skipped.
        playBillingViewModel.events
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChanged()
            .onEach { consume ->
                val viewEvent = consume?.getContentIfNotHandled() ?: return@onEach

                // The dialog is dismissed before the callback runs, on both success and failure.
                dismiss()
                when (viewEvent) {
                    is PlayBillingViewModel.ViewEvent.Success -> {
                        callback.onPurchased(viewEvent.purchaseResult)
                    }
                    is PlayBillingViewModel.ViewEvent.Failure -> {
                        handleFailure(viewEvent.throwable)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            // A missing bundle throws, and so does a value that is not an Action. This means only
            // instances built by the companion factories can start a flow.
            val action = (arguments ?: throw IllegalStateException(
                "A Serializable must be provided with key '$ARG_ACTION'"
            )).getSerializable(ARG_ACTION)
            check(action is Action) {
                "'$ARG_ACTION' must be provided with the bundle"
            }

            when (action) {
                Action.PURCHASE -> {
                    // PURCHASE also requires a ConsentTrailPresetCode, which only
                    // newPurchaseInstance puts in the arguments.
                    val consentCode = (arguments ?: throw IllegalStateException(
                        "A Serializable must be provided with key '$ARG_CONSENT_CODE'"
                    )).getSerializable(ARG_CONSENT_CODE)

                    check(consentCode is ConsentTrailPresetCode) {
                        "'$ARG_CONSENT_CODE' must be provided with the bundle"
                    }

                    playBillingViewModel.startPurchase(requireActivity(), consentCode)
                }
                Action.RESTORE -> {
                    playBillingViewModel.startRestore()
                }
            }
        }
    }

    override fun onDestroyView() {
        Logger.getInstance().logIabEvent("dialog_dismissed")
        super.onDestroyView()
    }

    private fun handleFailure(throwable: Throwable) {
        // Any throwable that is not a PaymentError becomes ServerError.Unknown, so onFailure
        // always receives a PaymentError.
        val error = throwable as? PaymentError
            ?: ServerError.Unknown("UnexpectedError", false)

        // Only disconnected-service, network and unavailable-service Play errors show a toast, and
        // none is shown when the fragment has no activity. Every failure still reaches the
        // callback.
        when (error) {
            is PlayError.ServiceDisconnected,
            is PlayError.NetworkError,
            is PlayError.ServiceUnavailable -> activity?.showToast()
            else -> Unit
        }

        callback.onFailure(error)
    }

    companion object {

        fun newPurchaseInstance(consentCode: ConsentTrailPresetCode): IABHandlerFragment =
            IABHandlerFragment().apply {
                arguments = bundleOf(
                    ARG_ACTION to Action.PURCHASE,
                    ARG_CONSENT_CODE to consentCode
                )
            }

        fun newRestoreInstance(): IABHandlerFragment =
            IABHandlerFragment().apply {
                arguments = bundleOf(
                    ARG_ACTION to Action.RESTORE
                )
            }

        /**
         * The simple class name, available to hosts as a fragment tag.
         */
        val TAG: String = IABHandlerFragment::class.java.simpleName

        private const val ARG_ACTION: String = "action"
        private const val ARG_CONSENT_CODE: String = "consent_code"
    }

    /**
     * Stored in the arguments as a Serializable and read back in onViewCreated to choose between
     * startPurchase and startRestore.
     */
    private enum class Action {
        PURCHASE,
        RESTORE
    }
}
