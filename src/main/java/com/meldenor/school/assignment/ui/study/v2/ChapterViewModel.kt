/*
 * Tracks the chapter being studied and records it as viewed for its topic and schedule.
 * loadChapter must run first: it sets topicId, scheduleId and chapterId, and feeds chapterLiveData
 * from the topic's LiveData. The observer it registers also sets lessonIndex to the lesson that
 * holds the chapter. addInViewedChapters then uses lessonIndex to pick a lesson usage, appends the
 * chapter id, saves the usage and pushes a TOPIC_LESSON_VIEWED commit. logViewsChapter logs a view
 * event with the same ids.
 */
package com.meldenor.school.assignment.ui.study.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.meldenor.schema.Chapter
import com.meldenor.schema.Commit
import com.meldenor.schema.Topic
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.log.Event
import com.meldenor.school.assignment.log.Logger
import com.meldenor.school.assignment.model.repository.TodoItemRepository
import com.meldenor.school.assignment.model.repository.TopicRepository
import com.meldenor.school.assignment.model.repository.TopicUsageRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import kotlinx.coroutines.rx2.await
import timber.log.Timber

abstract class ChapterViewModel(
  val qLearnApp: QLearnApp,
  val commitPusher: CommitPusher,
  todoItemRepository: TodoItemRepository,
  private val topicRepository: TopicRepository,
  val topicUsageRepository: TopicUsageRepository,
  val usageRepository: UsageRepository,
) : ViewModel() {

  /**
   * These ids can only be set through loadChapter, and reading one before that call throws
   * UninitializedPropertyAccessException.
   */
  lateinit var topicId: String
    private set
  lateinit var scheduleId: String
    private set
  lateinit var chapterId: String
    private set

  /**
   * Stays -1 until the topic observer finds chapterId; it is the position in topic.lessons and is
   * also used to index lessonUsages.
   */
  var lessonIndex = -1

  private val chapterLiveData = MediatorLiveData<Chapter>()
  /**
   * Each read wraps chapterLiveData in a new distinctUntilChanged LiveData, so observe one
   * instance; it skips a chapter equal to the previous one.
   */
  val distinctChapter: LiveData<Chapter> get() = chapterLiveData.distinctUntilChanged()

  /**
   * The refresh is awaited first so the usage read next reflects it; a missing usage, null
   * lessonUsages or an unset lessonIndex ends the call with nothing saved or pushed.
   */
  suspend fun addInViewedChapters() {
    topicUsageRepository.refreshTopicUsage(topicId, scheduleId).await()

    val topicUsage = topicUsageRepository.getTopicUsage(scheduleId, topicId) ?: return
    val lessonUsages = topicUsage.lessonUsages ?: return
    if (lessonIndex < 0) {
      Timber.c("ChapterViewModel.lessonIndex is not initialized.")
      return
    }
    // lessonIndex が lessonUsages の範囲外の場合は TopicUsage を記録して終了する
    if (lessonIndex >= lessonUsages.size) {
      Crashlytics.c(JsonUtil.GSON_FOR_DB.toJson(topicUsage))
      Crashlytics.b(
        IllegalStateException("Invalid LessonUsage found. See https://issues.example/project/issues/6830 for more details.")
      )
      return
    }
    // For example, lessonIndex 2 with three lesson usages selects the third, and its id list is
    // changed in place below.
    val viewedChapterIds = lessonUsages[lessonIndex].viewedChapterIds

    if (viewedChapterIds.contains(chapterId)) {
      // 既に viewed 済みであれば何もしない
      return
    }

    // Chapter を viewed 済みに追加し、Commit を送信
    viewedChapterIds.add(chapterId)
    // The contains check above means a chapter id is added, saved and pushed at most once per
    // stored usage.
    topicUsageRepository.saveTopicUsage(topicUsage)
    val commit = Commit
      .of(Commit.Action.TOPIC_LESSON_VIEWED)
      .withTopicId(topicId)
      .withViewedChapterId(listOf(chapterId))
    commitPusher.push(commit, needTriggerQueue = true)
  }

  fun logViewsChapter() {
    Logger
      .requireInstance()
      .logBuilder(
        Event.builder()
          .type(Event.Type.VIEWS_CHAPTER)
          .action(Event.Action.VIEWS_CHAPTER)
          .topicId(topicId)
          .chapterId(chapterId)
      )
  }

  /**
   * Sources feed chapterLiveData only while it has an active observer, so chapters arrive only
   * once distinctChapter is observed.
   */
  open fun loadChapter(
    topicId: String,
    scheduleId: String,
    chapterId: String
  ) {
    this.topicId = topicId
    this.scheduleId = scheduleId
    this.chapterId = chapterId

    val topicLiveData: LiveData<Topic> = topicRepository.getTopic(topicId, scheduleId)
    chapterLiveData.addSource(
      topicLiveData,
      Observer<Topic> { topic ->
        if (topic != null) {
          // Every lesson is scanned, and lessons with null chapters are skipped; with lessons [A:
          // x] and [B: y, z] and chapterId z, lessonIndex becomes 1.
          topic.lessons.forEachIndexed { index, lesson ->
            lesson.chapters?.forEach {
              if (it.id == chapterId) {
                lessonIndex = index
                chapterLiveData.value = it
              }
            }
          }
        }
      }
    )
  }

}
