/*
 * Shows a lesson-loading error screen whose texts and button action come from a TopicPaneLoadError
 * passed in the fragment arguments. newInstance stores the topic id and the error's enum name in a
 * Bundle. onCreateView reads the name back with valueOf, fills the three text views from that
 * constant's resource ids and wires the button to handleErrorAction. The topic id is read again
 * when the analytics screen-view event is built. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.meldenor.school.assignment.ui.study.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentLessonsErrorBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.ui.study.LessonsActivity

class ErrorFragment : BaseFragment() {
    private var _binding: FragmentLessonsErrorBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it.
     */
    private val binding: FragmentLessonsErrorBinding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun createScreenViewEventBuilder(): Event.EventBuilder? {
        return super.createScreenViewEventBuilder()
            ?.setTopicId(requireArguments().getRequiredString(ARG_TOPIC_ID))
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.TOPIC_PANE_ERROR

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // valueOf throws IllegalArgumentException unless the stored string is an exact constant
        // name, so it must match what newInstance wrote.
        val errorType = requireArguments().getRequiredString(ARG_ERROR_TYPE).let {
            TopicPaneLoadError.valueOf(it)
        }

        _binding = FragmentLessonsErrorBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            detailTextView.setText(errorType.titleResId)
            messageTextView.setText(errorType.descriptionResId)
            retryButton.setText(errorType.buttonTextResId)
            retryButton.setOnClickListener {
                handleErrorAction(errorType, this@ErrorFragment, it)
            }
        }
        return binding.root
    }

    companion object {
        private const val ARG_TOPIC_ID = "com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"
        private const val ARG_ERROR_TYPE = "com.meldenor.school.assignment.ui.study.topic_pane.ERROR_TYPE"

        fun newInstance(topicId: String, errorType: TopicPaneLoadError): ErrorFragment =
            ErrorFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TOPIC_ID, topicId)
                    // This enum does not override toString, so this writes the constant's name,
                    // which valueOf in onCreateView expects.
                    putString(ARG_ERROR_TYPE, errorType.toString())
                }
            }

        // Retryable errors reload the lesson; forbidden errors close the screen
        private fun handleErrorAction(
            errorType: TopicPaneLoadError,
            fragment: ErrorFragment,
            view: View,
        ) {
            when (errorType) {
                // Reloading casts the host to LessonsActivity, so any other host makes this throw
                // ClassCastException.
                TopicPaneLoadError.NETWORK_ERROR,
                TopicPaneLoadError.UNKNOWN_ERROR -> {
                    (fragment.requireActivity() as LessonsActivity).reloadFromIntent()
                }

                TopicPaneLoadError.FORBIDDEN_ERROR,
                TopicPaneLoadError.FORBIDDEN_DURING_TEST_ERROR -> {
                    fragment.requireActivity().finish()
                }
            }
        }
    }
}
