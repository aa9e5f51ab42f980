/*
 * Shows a dialog that cannot be cancelled, whose close button only forwards to the parent
 * fragment's Callback; dismissing is left to that parent. The Callback is taken from
 * parentFragment in onCreate, so the dialog must be shown through the child fragment manager of a
 * fragment that implements Callback.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.databinding.DialogAfterSubmittedExaminationBinding
import com.meldenor.school.assignment.lib.Util
import jp.ellanix.android.R

/**
 * 試験が回答を提出済みなのに試験を受けようとした場合に表示。
 */
class AfterSubmittedExaminationDialogFragment : DialogFragment() {

    /**
     * onCloseRequested is called on every click of the close button.
     */
    interface Callback {
        fun onCloseRequested()
    }

    private lateinit var binding: com.meldenor.school.assignment.databinding.DialogAfterSubmittedExaminationBinding
    /**
     * Set in onCreate from parentFragment; a parent that is not a Callback is reported through
     * Util.typeMismatch.
     */
    private lateinit var callback: Callback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.WrapContentStyleDialog)
        setCancelable(false) // backキー無効化
        try {
            callback = parentFragment as Callback
        } catch (e: ClassCastException) {
            Util.typeMismatch(parentFragment?.javaClass, Callback::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAfterSubmittedExaminationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            callback.onCloseRequested()
        }
    }

    companion object {
        /**
         * Uses the class name as the fragment tag.
         */
        fun show(fragmentManager: FragmentManager) {
            AfterSubmittedExaminationDialogFragment()
                .show(fragmentManager, AfterSubmittedExaminationDialogFragment::class.java.name)
        }
    }
}
