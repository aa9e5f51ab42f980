/*
 * Shows a chapter's sections in a RecyclerView and hands section audio events to a toast or to the
 * activity-wide quiz view model. Three ids reach it only through the argument bundle that
 * newInstance writes. The lifecycle order matters: onAttach injects the view model factory,
 * onCreateView inflates the binding, and onViewCreated builds the adapter, observes the chapter
 * view model's sections and passes the ids to that view model. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.meldenor.school.assignment.ui.study.text

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.common.PlaybackException
import androidx.lifecycle.Observer
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentTextChapterBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.media.PlaybackRate
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionAdapter
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionHtmlViewHolder
import com.meldenor.school.assignment.ui.study.quiz.SharedQuizViewModel
import com.meldenor.school.assignment.ui.views.media.AudioPlayerView
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * Shows the sections of a text chapter.
 */
class TextChapterFragment : BaseFragment() {

    /**
     * Set in onAttach, which runs before onViewCreated first reads either view model delegate
     * below.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Non-null only from onCreateView until onDestroyView, so each !! below relies on being called
     * inside that window.
     */
    private var binding: FragmentTextChapterBinding? = null

    private lateinit var quizSectionAdapter: QuizSectionAdapter

    private val chapterViewModel: TextChapterViewModel by viewModels { viewModelFactory }
    /**
     * Activity-scoped, so a playback rate set here is seen by anything else that gets
     * SharedQuizViewModel from the same activity.
     */
    private val sharedQuizViewModel: SharedQuizViewModel by activityViewModels { viewModelFactory }

    /**
     * Read from the bundle on each access, so the key must match the one written in newInstance
     * exactly.
     */
    private val chapterId
        get() = arguments.getRequiredString("com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID")

    private val scheduleId
        get() = arguments.getRequiredString("com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID")
    private val topicId
        get() = arguments.getRequiredString("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID")

    /**
     * Given to the adapter, so every audio player in the section list reports its errors and rate
     * changes here.
     */
    private val eventListener: AudioPlayerView.EventListener = object : AudioPlayerView.EventListener {
        override fun onError(exception: PlaybackException) {
            // Only a network connection failure gets the network message; every other error code
            // falls back to the generic playback message.
            val message =
                if (exception.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED) {
                    R.string.error_audio_network
                } else {
                    R.string.error_audio_playback
                }
            // Context is null once the fragment is detached, and then no toast is shown.
            context?.let { context -> context.showResToast(message) }
        }

        override fun onPlaybackRateChanged(playbackRate: PlaybackRate) {
            sharedQuizViewModel.setPlaybackRate(playbackRate = playbackRate)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view and tied to the view's lifecycle rather than the
        // fragment's.
        quizSectionAdapter = QuizSectionAdapter(viewLifecycleOwner.lifecycle, eventListener)
        binding!!.recyclerView.adapter = quizSectionAdapter
        chapterViewModel.sections.observe(
            viewLifecycleOwner,
            Observer { quizSectionAdapter.submitList(it) }
        )
        // The ids go to the view model after the observer is in place, and the sections it then
        // publishes reach the adapter.
        chapterViewModel.setIdentities(
            topicId = topicId,
            scheduleId = scheduleId,
            chapterId = chapterId
        )
    }

    override fun createScreenViewEventBuilder(): Event.EventBuilder? {
        // Adds the topic id to the base builder, and a null builder stays null.
        return super.createScreenViewEventBuilder()?.setTopicId(topicId)
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.TOPIC_PANE_TEXT_CHAPTER

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Notify the HTML items that they should rerender
        quizSectionAdapter.currentList.forEachIndexed { index, quizSection ->
            val viewHolder =
                binding!!.recyclerView.findViewHolderForAdapterPosition(index)
            // Off-screen positions have no view holder and are skipped; they rebind when scrolled
            // back in. Non-HTML rows are left as they are.
            if (viewHolder is QuizSectionHtmlViewHolder) {
                quizSectionAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTextChapterBinding.inflate(inflater, container, false).apply {
            // Lets data-binding expressions in the layout follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    companion object {
        /**
         * For example, newInstance("t1", "s1", "c1") stores the three ids under the keys the
         * getters above read back.
         */
        fun newInstance(
            topicId: String,
            scheduleId: String,
            chapterId: String
        ) = TextChapterFragment().apply {
            arguments = Bundle().apply {
                putString("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID", topicId)
                putString("com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID", scheduleId)
                putString("com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID", chapterId)
            }
        }
    }
}
