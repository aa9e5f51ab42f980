/*
 * Pushes the edited user through PushEditingUserViewModel while showing progress, then reports the
 * result through Callback and closes itself. Injection in onAttach fills viewModelFactory before
 * onViewCreated first touches the lazily created view model. Success calls onUserUpdated; an error
 * calls onError with the HTTP status, or cancel if the fragment was already dismissed.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.model.LegacyRetrofitError
import com.meldenor.school.assignment.ui.ProgressFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class PushEditingUserFragment : ProgressFragment() {

    companion object {

        fun newInstance() = PushEditingUserFragment()
    }

    /**
     * Set by the caller. When it is null, results are dropped, but the fragment still dismisses
     * itself.
     */
    var callback: Callback? = null
    /**
     * Becomes true once onDismiss runs, which changes how a later error is reported.
     */
    private var dismissed = false

    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: PushEditingUserViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissed = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.pushEditingUser()
        // Each emitted user counts as success: the caller is told and the fragment closes.
        viewModel.observeUser.observe(viewLifecycleOwner) {
            callback?.onUserUpdated()
            dismissAllowingStateLoss()
        }
        // Emitted errors are assumed non-null; a null value would throw here.
        viewModel.observeErrors.observe(viewLifecycleOwner) { handleError(it!!) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed = true
    }

    fun handleError(error: LegacyRetrofitError) {
        if (dismissed) {
            callback?.cancel()
        } else {
            // The status is 0 when the error carries no response.
            callback?.onError(error.response?.code() ?: 0)
        }
        // Uses dismissAllowingStateLoss so closing does not throw after the host's state has been
        // saved.
        dismissAllowingStateLoss()
    }

    interface Callback {
        fun onUserUpdated()
        fun onError(statusCode: Int)
        fun cancel()
    }
}
