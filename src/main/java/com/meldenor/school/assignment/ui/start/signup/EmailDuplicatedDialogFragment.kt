/*
 * Shows a duplicated-email warning as a dialog fragment whose content is drawn with Compose.
 * Dismissing from the content closes the dialog, and the positive button is forwarded to a
 * listener that the companion show function sets.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.core.ui.ext.setup
import com.meldenor.school.assignment.students.registeruser.pages.personalinfo.DuplicatedMailWarningDialog

class EmailDuplicatedDialogFragment : DialogFragment() {

    /**
     * Held only as a plain property, so after the system recreates the dialog it is null and the
     * positive button does nothing.
     */
    var positiveButtonListener: OnClickPositiveButtonListener? = null

    interface OnClickPositiveButtonListener {
        fun onClickPositiveButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).setup {
        setContent {
            DuplicatedMailWarningDialog(
                onDismiss = { dismiss() },
                onClickPositiveButton = { positiveButtonListener?.onClickPositiveButton() }
            )
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, listener: OnClickPositiveButtonListener) {
            val fragment = EmailDuplicatedDialogFragment()
            fragment.positiveButtonListener = listener
            // Uses a fixed tag, so the dialog can be found by that name in the fragment manager.
            fragment.show(fragmentManager, "EmailDuplicatedDialogFragment")
        }
    }
}
