/*
 * Shows a progress dialog that the user can't dismiss and starts the logout once, passing the
 * token-expired flag from its arguments. The view model is resolved lazily through the factory
 * that onAttach injects, so injection must happen before the view is created.
 */
package com.meldenor.school.assignment.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.ProgressFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * The progress shown while logging out. It starts the logout on LogoutActivity's
 * SharedLogoutProgressViewModel, whose effects the activity handles.
 */
class LogoutProgressFragment : ProgressFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Activity-scoped, so the logout runs on the same instance the activity observes; reading it
     * before onAttach throws because viewModelFactory is still uninitialized.
     */
    private val viewModel: SharedLogoutProgressViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches can't close the dialog while the logout is running.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated dialog does not log out a second time.
        if (savedInstanceState == null) {
            // requireArguments throws unless the fragment was built through newInstance.
            viewModel.logout(requireArguments().getBoolean(ARG_IS_TOKEN_EXPIRED))
        }
    }

    companion object {
        private const val ARG_IS_TOKEN_EXPIRED = "isTokenExpired"

        fun newInstance(isTokenExpired: Boolean) = LogoutProgressFragment().apply {
            arguments = bundleOf(ARG_IS_TOKEN_EXPIRED to isTokenExpired)
        }
    }
}
