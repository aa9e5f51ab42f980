package com.meldenor.school.assignment.ui.study

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.meldenor.schema.Chapter
import com.meldenor.schema.Topic
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.model.repository.TopicRepository
import com.meldenor.school.assignment.usecase.study.StudyCommitLessonViewedUseCase
import com.meldenor.school.assignment.usecase.study.StudyUpdateViewedChapterUseCase

/**
 * setIdentities must run before addInViewedChapters or logChapterView. Reading an unset lateinit
 * ID throws UninitializedPropertyAccessException.
 */
abstract class ChapterViewModel(
    protected val app: QLearnApp,
    private val studyUpdateViewedChapterUseCase: StudyUpdateViewedChapterUseCase,
    private val studyCommitLessonViewedUseCase: StudyCommitLessonViewedUseCase,
    private val topicRepository: TopicRepository,
) : ViewModel() {
    /** The topic ID this chapter belongs to */
    lateinit var topicId: String

    /** The schedule ID for which [topicId] instance this chapter belongs to */
    lateinit var scheduleId: String

    /** This chapter's ID */
    lateinit var chapterId: String

    /** Index of the lesson that contains this chapter */
    var chapterIndex: Int = -1

    /**
     * Emits the [Chapter] with [chapterId] found in the observed [Topic].
     */
    private val mediator = MediatorLiveData<Chapter>()
    /**
     * Kept so a later setIdentities call can detach the previous topic. Otherwise the old topic
     * would keep feeding the mediator.
     */
    private var sourceLiveData: LiveData<Topic?>? = null

    /**
     * Marks this chapter as viewed in its topic schedule, then commits the lesson as viewed.
     */
    suspend fun addInViewedChapters() {
        // chapterIndex stays -1 until an observed topic contains chapterId. Calling this earlier
        // passes -1.
        studyUpdateViewedChapterUseCase.updateViewedChapter(topicId, chapterId, scheduleId, chapterIndex)
        studyCommitLessonViewedUseCase.commitLessonViewed(topicId, chapterId)
    }

    /**
     * Subclasses should read [chapterData] to get the [LiveData] that wraps the [Chapter] which
     * this ViewModel is responsible for.
     */
    protected val chapterData: LiveData<Chapter> get() = mediator.distinctUntilChanged()

    /**
     * Analytics logging
     */
    protected fun logChapterView() {
        Logger.getInstance().log(
            Event.newBuilder()
                .setType(Event.Type.VIEWS_CHAPTER)
                .setAction(Event.Action.VIEWS_CHAPTER)
                .setTopicId(topicId)
                .setChapterId(chapterId)
        )
    }

    open fun setIdentities(topicId: String, scheduleId: String, chapterId: String) {
        this.topicId = topicId
        this.scheduleId = scheduleId
        this.chapterId = chapterId
        sourceLiveData?.let(mediator::removeSource)
        topicRepository.observeTopic(topicId, scheduleId).also {
            sourceLiveData = it
            // Throws if the repository returns no LiveData.
            mediator.addSource(requireNotNull(it)) { topic ->
                if (topic == null) return@addSource
                // Null topics and topics without chapterId emit nothing. If the ID appears in
                // several lessons, the last match sets both chapterIndex and the value.
                topic.lessons.forEachIndexed { index, lesson ->
                    lesson.chapters?.forEach { chapter ->
                        if (chapter.id == chapterId) {
                            chapterIndex = index
                            mediator.value = chapter
                        }
                    }
                }
            }
        }
    }
}
