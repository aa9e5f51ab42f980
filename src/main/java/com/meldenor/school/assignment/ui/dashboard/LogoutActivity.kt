/*
 * Shows a logout progress dialog and waits for the logout result from the shared view model. On
 * failure it first shows a toast: a network message when the error is a network error, otherwise a
 * generic logout-failed message. On any result it restarts the app at the login launcher graph and
 * finishes. Injection must run in onCreate before the view model is first read, since its factory
 * is injected.
 */
package com.meldenor.school.assignment.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.data.lib.isNetworkError
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.lib.showToastIfOffline
import com.meldenor.school.assignment.students.appBase.LauncherActivity
import com.meldenor.school.assignment.students.appBase.navigation.LauncherNavigationGraph
import com.meldenor.school.assignment.ui.start.StartActivity
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class LogoutActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: SharedLogoutProgressViewModel by viewModels { viewModelFactory }

    companion object {
        /**
         * The flags clear the existing task, so this screen becomes the task root and Back cannot
         * return to logged-in screens. isTokenExpired is handed on to the progress fragment.
         */
        fun createIntent(
            context: Context,
            isTokenExpired: Boolean = false
        ): Intent {
            return Intent(context, LogoutActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                .putExtra(KEY_IS_TOKEN_EXPIRED, isTokenExpired)
        }

        private const val KEY_IS_TOKEN_EXPIRED = "isTokenExpired"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before viewModel is first read below, or the lateinit viewModelFactory
        // throws when the lazy view model is created.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        setContentView(R.layout.activity_logout)
        val isTokenExpired = intent.getBooleanExtra(KEY_IS_TOKEN_EXPIRED, false)
        // The dialog is shown only on first creation; after recreation the fragment manager
        // restores it, so showing it again would add a second one.
        if (savedInstanceState == null) LogoutProgressFragment.newInstance(
            isTokenExpired = isTokenExpired
        ).show(supportFragmentManager, null)
        viewModel.getViewEffects().observe(this) { effect ->
            when (effect) {
                SharedLogoutProgressViewModel.ViewEffect.LogoutCompleted -> Unit
                is SharedLogoutProgressViewModel.ViewEffect.LogoutFailed -> {
                    if (effect.e.isNetworkError()) { // show network related error toast
                        showToastIfOffline()
                    } else {
                        showResToast(R.string.logout_failed)
                    }
                }
            }
            // Success and failure both reach this relaunch to the login graph, and finish then
            // removes this activity.
            StartActivity.relaunchAsNewTask(
                context = this,
                nextIntent = LauncherActivity.createIntent(
                    context = this,
                    graph = LauncherNavigationGraph.Login
                )
            )
            finish()
        }
    }
}
