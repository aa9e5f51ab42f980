/*
 * Shows one text chapter of a topic as a list of sections. newInstance packs the topic, schedule
 * and chapter ids into the arguments, and later callbacks read them back by the same literal keys.
 * onAttach injects the factory and media manager. onCreateView then uses them to build the binding
 * and the view model and to start loading the chapter. onViewCreated turns on the host's lesson
 * pager, renders every section list the view model publishes and marks the chapter viewed, so it
 * relies on onCreateView having already set chapterViewModel.
 */
package com.meldenor.school.assignment.ui.study.v2.text

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.databinding.FragmentTextChapterBinding
import com.meldenor.school.assignment.lib.getArgumentString
import com.meldenor.school.assignment.log.Event
import com.meldenor.school.assignment.log.ScreenNames
import com.meldenor.school.assignment.model.MediaManager
import com.meldenor.school.assignment.ui.BaseFragment
import com.meldenor.school.assignment.ui.study.v2.LessonsActivity
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class TextChapterFragment : BaseFragment() {

    companion object {
        /**
         * The three key strings are repeated verbatim in createScreenViewEvent and onCreateView,
         * so renaming one here means changing those reads too, or the ids come back missing.
         */
        fun newInstance(topicId: String, scheduleId: String, chapterId: String): TextChapterFragment {
            return TextChapterFragment().apply {
                arguments = Bundle().apply {
                    putString("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID", topicId)
                    putString("com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID", scheduleId)
                    putString("com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID", chapterId)
                }
            }
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var mediaManager: MediaManager

    private lateinit var chapterViewModel: TextChapterViewModel
    private lateinit var binding: FragmentTextChapterBinding

    override fun getScreenNames() = ScreenNames.TOPIC_PANE_TEXT_CHAPTER

    /**
     * Adds the topic id to the event built by the base class; when the base returns null, the safe
     * call skips tagging and no event is produced.
     */
    override fun createScreenViewEvent(): Event.EventBuilder? {
        return super.createScreenViewEvent()
            ?.topicId(arguments.getArgumentString("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"))
    }

    override fun onAttach(context: Context) {
        // Fills the lateinit injected fields before onCreateView reads them; the cast throws
        // ClassCastException if the application object is not a QLearnApp.
        super.onAttach(context)
        (context.applicationContext as QLearnApp).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTextChapterBinding.inflate(inflater, container, false)
            .apply { sectionsView.mediaManager = mediaManager }

        // The provider scopes the view model to this fragment, and the chapter load starts as soon
        // as it is obtained, before the view exists.
        chapterViewModel = ViewModelProvider(this, viewModelFactory).get(TextChapterViewModel::class.java)
        chapterViewModel.loadChapter(
            topicId = arguments.getArgumentString("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"),
            scheduleId = arguments.getArgumentString("com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID"),
            chapterId = arguments.getArgumentString("com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID")
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host to be a LessonsActivity; any other activity throws here.
        val lessonsActivity = requireActivity() as LessonsActivity
        lessonsActivity.setLessonsPagerEnabled()

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callback never touches a binding from a torn-down view.
        chapterViewModel.getSections().observe(viewLifecycleOwner) { sections ->
            binding.sectionsView.setSections(this, sections)
        }

        // Runs on every view creation, not only the first.
        chapterViewModel.markChapterViewed()
    }

}
