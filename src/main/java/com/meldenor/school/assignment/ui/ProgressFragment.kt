/*
 * Shows a dialog containing the progress layout without a title bar, and reads from its arguments
 * whether the user may dismiss it. newInstance stores that flag, and onCreate applies it. show
 * does nothing once the fragment manager has saved its state.
 */
package com.meldenor.school.assignment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.R

/**
 * Progress Dialog fragment.
 */
open class ProgressFragment : DialogFragment() {

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing a fragment transaction after state is saved throws IllegalStateException, so
        // in that case the dialog is simply not shown.
        if (!manager.isStateSaved) {
            super.show(manager, tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_NoActionBar)
        // With no arguments, as when the fragment is built through its constructor, the dialog is
        // cancelable.
        isCancelable = arguments?.getBoolean(ARG_IS_CANCELABLE) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.layout_progress, container, false)

    companion object {
        /** Argument key marking whether the dialog is cancelable. */
        private const val ARG_IS_CANCELABLE = "arg_is_cancelable"

        /**
         * Creates a new instance of [ProgressFragment].
         */
        fun newInstance(isCancelable: Boolean) = ProgressFragment().apply {
            // The flag is kept in arguments so it survives fragment recreation.
            arguments = bundleOf(ARG_IS_CANCELABLE to isCancelable)
        }
    }
}
