/*
 * Shows a topic-load error screen whose title, description and button text come from a
 * TopicPaneLoadError. newInstance stores the topic id and the error's enum name in the arguments.
 * onCreateView parses that name back with valueOf, and the screen-view event tags itself with the
 * topic id. Depending on the error, the button either reloads LessonsActivity from its intent or
 * finishes the activity.
 */
package com.meldenor.school.assignment.ui.study.v2.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldenor.school.assignment.databinding.FragmentLessonsErrorBinding
import com.meldenor.school.assignment.lib.requireString
import com.meldenor.school.assignment.log.Event
import com.meldenor.school.assignment.log.ScreenNames
import com.meldenor.school.assignment.ui.BaseFragment
import com.meldenor.school.assignment.ui.study.v2.LessonsActivity

class ErrorFragment : BaseFragment() {
    private lateinit var binding: FragmentLessonsErrorBinding

    companion object {
        fun newInstance(topicId: String, errorType: TopicPaneLoadError): ErrorFragment {
            return ErrorFragment().apply {
                arguments = Bundle().apply {
                    putString("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID", topicId)
                    // The enum's default toString is its constant name, which valueOf in
                    // onCreateView turns back into the enum; overriding toString would break that
                    // round trip.
                    putString("com.meldenor.school.assignment.ui.study.topic_pane.ERROR_TYPE", errorType.toString())
                }
            }
        }
    }

    override fun getScreenNames() = ScreenNames.TOPIC_PANE_ERROR

    override fun createScreenViewEvent(): Event.EventBuilder? {
        return super.createScreenViewEvent()
            ?.topicId(v1().requireString("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val errorType = TopicPaneLoadError.valueOf(
            v1().requireString("com.meldenor.school.assignment.ui.study.topic_pane.ERROR_TYPE")
        )
        binding = FragmentLessonsErrorBinding.inflate(inflater, container, false).apply {
            title.setText(errorType.titleResId)
            description.setText(errorType.descriptionResId)
            button.apply {
                setText(errorType.buttonTextResId)
                setOnClickListener {
                    when (errorType) {
                        // Casts the host to LessonsActivity, so a retryable error shown in any
                        // other activity throws ClassCastException on click.
                        TopicPaneLoadError.NETWORK_ERROR, TopicPaneLoadError.UNKNOWN_ERROR -> (requireActivity() as LessonsActivity).reloadFromIntent()
                        // A forbidden topic cannot be retried, so the button only closes the
                        // screen.
                        TopicPaneLoadError.FORBIDDEN_ERROR -> requireActivity().finish()
                    }
                }
            }
        }
        return binding.root
    }
}
