/*
 * Asks the user to confirm submitting an examination and reports a confirmed submit to the
 * fragment that hosts the dialog. The host is looked up in onCreate and must implement Callback,
 * so show needs that host's child fragment manager. The submit button closes the dialog and then
 * calls onSubmitConfirmed, while cancel only closes it.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.databinding.DialogSubmitExaminationConfirmBinding
import jp.ellanix.android.R

/**
 * Submit Examination Confirm Dialog
 */
class SubmitExaminationConfirmDialogFragment : DialogFragment() {

    companion object {
        /**
         * Creates a new dialog on each call and adds it under a fixed tag.
         */
        fun show(fragmentManager: FragmentManager) {
            SubmitExaminationConfirmDialogFragment().show(
                fragmentManager,
                "SubmitExaminationConfirmDialogFragment",
            )
        }
    }

    interface Callback {
        fun onSubmitConfirmed()
    }

    private lateinit var callback: Callback
    private lateinit var binding: DialogSubmitExaminationConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style must be set before the dialog is built.
        setStyle(
            STYLE_NO_TITLE,
            R.style.WrapContentStyleDialog
        )
        try {
            // Fails as soon as the dialog is created if the parent fragment does not implement
            // Callback, rather than at the first click.
            callback = parentFragment as Callback
        } catch (exception: ClassCastException) {
            throw ClassCastException("Calling fragment must implement ResponseCallback interface")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSubmitExaminationConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener {
            dismiss()
            callback.onSubmitConfirmed()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
