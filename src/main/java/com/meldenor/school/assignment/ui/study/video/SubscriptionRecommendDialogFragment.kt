/*
 * Shows a title-less dialog recommending a subscription. Callers open it through the companion
 * show, and its listeners are wired in onCreateView from the inflated binding. Tapping the body
 * text starts the upsell screen and closes the dialog, while tapping the title only closes it.
 */
package com.meldenor.school.assignment.ui.study.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogSubscriptionRecommendBinding
import com.meldenor.school.assignment.ui.upsell.UpsellActivity

class SubscriptionRecommendDialogFragment : DialogFragment() {
    companion object {
        fun show(fragmentManager: FragmentManager) {
            // Each call creates a new instance and adds it under the same fixed tag.
            SubscriptionRecommendDialogFragment().show(
                fragmentManager,
                "SubscriptionRecommendDialogFragment"
            )
        }
    }

    private fun onSubscribeClicked(view: View) {
        val appCompatActivity = requireActivity()
        startActivity(
            UpsellActivity.createIntent(
                appCompatActivity
            )
        )
        // Runs after startActivity, so the dialog is closed behind the upsell screen.
        this.dismiss()
    }

    private fun onDismissClicked(view: View) {
        this.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it must be applied before the dialog itself is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogSubscriptionRecommendBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.bodyText.setOnClickListener { onSubscribeClicked(it) }
        binding.titleText.setOnClickListener { onDismissClicked(it) }
        return binding.root
    }
}
