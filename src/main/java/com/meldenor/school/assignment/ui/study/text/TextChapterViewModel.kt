package com.meldenor.school.assignment.ui.study.text

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.model.repository.TopicRepository
import com.meldenor.school.assignment.ui.study.quiz.QuizSection
import com.meldenor.school.assignment.ui.study.quiz.SectionTranslator
import com.meldenor.school.assignment.usecase.study.StudyCommitLessonViewedUseCase
import com.meldenor.school.assignment.usecase.study.StudyUpdateViewedChapterUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * This ViewModel is provided with Topic, schedule and Chapter identities through
 * setIdentities(topicId, scheduleId, chapterId).
 *
 * It exposes the translated sections of the current chapter.
 *
 * @property updateViewedChapterUseCase [StudyUpdateViewedChapterUseCase]
 * @property commitLessonViewedUseCase [StudyCommitLessonViewedUseCase]
 * @property sectionTranslator [SectionTranslator]
 * @property topicRepository [TopicRepository]
 */
class TextChapterViewModel(
    private val updateViewedChapterUseCase: StudyUpdateViewedChapterUseCase,
    private val commitLessonViewedUseCase: StudyCommitLessonViewedUseCase,
    private val sectionTranslator: SectionTranslator,
    private val topicRepository: TopicRepository
) : ViewModel() {
    /**
     * Set from the flow collector in viewModelScope, which runs on the main dispatcher, so
     * assigning value directly instead of postValue is allowed.
     */
    private val sectionsLiveData = MutableLiveData<List<QuizSection>>()
    /** [androidx.lifecycle.LiveData] which provides translated sections as [QuizSection] models. */
    val sections: LiveData<List<QuizSection>>
        get() = sectionsLiveData

    /** Collector started by the latest setIdentities call. */
    private var identitiesJob: Job? = null

    /**
     * Logs one chapter-view event tagged with the topic and chapter ids.
     */
    private fun trackChapterView(topicId: String, chapterId: String) {
        Logger.getInstance().log(
            Event.newBuilder().setType(Event.Type.VIEWS_CHAPTER).setAction(Event.Action.VIEWS_CHAPTER).setTopicId(topicId)
                .setChapterId(chapterId)
        )
    }

    /**
     * Searches the Chapter with the given [chapterId], in the Topic with the given [topicId], and
     * exposes its translated sections by LiveData.
     */
    fun setIdentities(topicId: String, scheduleId: String, chapterId: String) {
        // Find the chapter
        identitiesJob?.cancel()
        identitiesJob = topicRepository.observeTopic(topicId, scheduleId).asFlow().distinctUntilChanged()
            .onEach { dataModelTopic ->
                dataModelTopic?.lessons?.forEachIndexed { lessonIndex: Int, dataModelLesson ->
                    dataModelLesson.chapters.orEmpty().filter { it.id == chapterId }
                        .forEach { dataModelChapter ->
                            sectionsLiveData.value =
                                sectionTranslator.translate(*dataModelChapter.sections.toTypedArray())
                            // Runs again for every topic emission that differs from the previous
                            // one, so logging, the last-viewed update and the lesson commit repeat
                            // whenever the observed topic changes. lessonIndex is the zero-based
                            // position of the lesson holding the chapter.
                            trackChapterView(topicId, chapterId)
                            // Update last viewed chapter
                            updateViewedChapterUseCase.updateViewedChapter(
                                topicId,
                                chapterId,
                                scheduleId,
                                lessonIndex
                            )
                            // Commit the lesson as viewed
                            commitLessonViewedUseCase.commitLessonViewed(topicId, chapterId)
                        }
                }
            }.launchIn(viewModelScope)
    }
}
