/*
 * Shows one message in a modal dialog and closes once the user acknowledges it. Callers build the
 * launch intent with createIntent, onCreate reads the message back under the same key, and the
 * dialog's OK button finishes the hosting activity.
 */
package com.meldenor.school.assignment.ui.start

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.ext.getStringExtraOrThrow

class AlertActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent ?: Intent()
        val message = intent.getStringExtraOrThrow(MESSAGE)

        // An empty message shows no dialog and closes the activity at once.
        if (!TextUtils.isEmpty(message)) {
            showMessageDialog(message)
        } else {
            finish()
        }
    }

    private fun showMessageDialog(s: String) {
        AlertDialogFragment().setMessage(s).show(this.supportFragmentManager, "dialog")
    }

    class AlertDialogFragment : DialogFragment() {
        /**
         * Stores the message in the fragment arguments, which the fragment manager restores when
         * the dialog is recreated, and returns the fragment so show can be chained.
         */
        fun setMessage(message: CharSequence) = apply {
            arguments = Bundle().apply {
                putCharSequence(MESSAGE, message)
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Not cancelable, so back press and outside touches cannot dismiss it and only OK ends
            // the activity.
            return AlertDialog.Builder(requireActivity())
                .setMessage(arguments?.getCharSequence(MESSAGE))
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ -> onPositiveButtonClick() }
                .create()
        }

        private fun onPositiveButtonClick() {
            requireActivity().finish()
        }
    }

    companion object {
        private const val MESSAGE = "message"

        fun createIntent(context: Context, message: String) = Intent(context, AlertActivity::class.java).apply {
            putExtra(AlertActivity.MESSAGE, message)
        }
    }
}
