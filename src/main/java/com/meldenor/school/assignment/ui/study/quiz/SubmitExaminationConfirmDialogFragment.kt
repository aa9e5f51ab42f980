/*
 * Asks the user to confirm submitting an examination. onCreate sets the dialog style and takes the
 * parent fragment as Callback. onCreateView inflates the binding, and onViewCreated wires its two
 * text views. onDestroyView clears the binding. Confirm dismisses the dialog and then calls
 * onConfirmed; cancel only dismisses it.
 */
package com.meldenor.school.assignment.ui.study.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogSubmitExaminationConfirmBinding

class SubmitExaminationConfirmDialogFragment : DialogFragment() {

    interface Callback {
        fun onConfirmed()
    }

    companion object {
        /**
         * Returns nothing and uses a fixed tag string.
         */
        fun show(fragmentManager: FragmentManager) {
            SubmitExaminationConfirmDialogFragment().apply {
                show(fragmentManager, "SubmitExaminationConfirmDialogFragment")
            }
        }
    }

    private var binding: DialogSubmitExaminationConfirmBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val getBinding: DialogSubmitExaminationConfirmBinding get() = binding!!

    private lateinit var callback: Callback

    /**
     * The parent is notified only after dismiss has been requested.
     */
    private fun onConfirmClick(sender: View) {
        dismiss()
        callback.onConfirmed()
    }

    private fun onCancelClick(sender: View) {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment keeps no destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.run {
            // secondaryText confirms and primaryText cancels.
            secondaryText.setOnClickListener(::onConfirmClick)
            primaryText.setOnClickListener(::onCancelClick)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme)
        // Resolved in onCreate, before any click can reach the callback.
        callback = try {
            parentFragment as Callback
        } catch (e: ClassCastException) {
            throw ClassCastException("Calling fragment must implement ResponseCallback interface")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSubmitExaminationConfirmBinding.inflate(inflater, container, false)
            .apply { lifecycleOwner = this@SubmitExaminationConfirmDialogFragment }
        return getBinding.root
    }
}
