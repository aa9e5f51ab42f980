/*
 * Shows an alert that cannot be cancelled and has only a positive button, which logs the user out
 * by passing a LogoutActivity intent to StartActivity's clear-top launcher. show() reuses any
 * fragment already registered under its tag, and showDialog does not add it again while it is
 * still added.
 */
package com.meldenor.school.assignment.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.dashboard.LogoutActivity
import com.meldenor.school.assignment.ui.start.StartActivity

/**
 * A dialog that allows the user to be logged out once the authentication token expires.
 */
class AuthTokenExpirationDialogFragment : AlertDialogFragment() {

    companion object {
        private const val TAG = "AuthTokenExpirationDialogFragment"

        fun show(activity: FragmentActivity) {
            val manager = activity.supportFragmentManager
            // A fragment found by tag already has its arguments and isCancelable setting, so
            // configure runs only on a new instance.
            var dialog = manager.findFragmentByTag(TAG) as? AuthTokenExpirationDialogFragment
            if (dialog == null) {
                dialog = AuthTokenExpirationDialogFragment()
                dialog.configure(
                    title = activity.getString(R.string.auth_token_expiration_title),
                    message = activity.getString(R.string.auth_token_expiration_message),
                    positiveLabel = activity.getString(R.string.auth_token_expiration_positive_label),
                    negativeLabel = null
                )
                dialog.isCancelable = false
            }

            dialog.showDialog(manager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The positive action is set in onCreate rather than in show(), so it is set again when
        // the fragment is recreated, since the lambda is held in a field and not in the arguments.
        setPositiveAction {
            val activity = requireActivity()
            val clearTopIntent = LogoutActivity.createIntent(requireContext(), true)
            StartActivity.launchClearTop(activity, clearTopIntent)
        }
    }
}
