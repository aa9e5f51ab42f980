/*
 * Shows the confirmation screen after feedback is sent; its single button opens the dashboard and
 * closes the feedback activity.
 */
package com.meldenor.school.assignment.ui.settings.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentFeedbackCompleteBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity

class FeedbackCompleteFragment : BaseFragment() {

    companion object {

        fun newInstance(): FeedbackCompleteFragment {
            return FeedbackCompleteFragment()
        }
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.FEEDBACK_COMPLETE

    private fun onDoneClick(view: View) {
        // The host is finished after the dashboard starts, which removes the feedback flow, so
        // going back from the dashboard does not return here.
        startActivity(DashboardActivity.createIntent(requireContext()))
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the owner lets any LiveData bound in the layout be observed for as long as this
        // view lives.
        val binding = FragmentFeedbackCompleteBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        binding.button.setOnClickListener { onDoneClick(it) }

        return binding.root
    }
}
