/*
 * Recommends a subscription in a dialog. show adds a new instance under a fixed tag. The subscribe
 * button opens UpsellActivity and then closes the dialog, and the cancel button only closes it.
 */
package com.meldenor.school.assignment.ui.study.v2.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.databinding.DialogSubscriptionRecommendBinding
import com.meldenor.school.assignment.ui.upsell.UpsellActivity
import jp.ellanix.android.R

class SubscriptionRecommendDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it is applied in
        // onCreate rather than in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WrapContentStyleDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogSubscriptionRecommendBinding.inflate(inflater, container, false)
        binding.checkSubscription.setOnClickListener {
            val intent = UpsellActivity.newIntent(requireActivity())
            startActivity(intent)
            // Dismissing after starting the upsell screen keeps the dialog from still being open
            // when the user comes back.
            dismiss()
        }
        binding.checkCancel.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    companion object {
        /**
         * Nothing checks the tag for an existing instance first, so two calls add two dialogs.
         */
        fun show(fragmentManager: FragmentManager) {
            SubscriptionRecommendDialogFragment().show(fragmentManager, "SubscriptionRecommendDialogFragment")
        }
    }
}
