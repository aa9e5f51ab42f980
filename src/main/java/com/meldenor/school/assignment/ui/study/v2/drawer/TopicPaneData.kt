/*
 * Merges three LiveData sources (a topic, its list of usages and a topic usage) into one TopicPane
 * value, which is recomputed whenever any source emits. setSources swaps the observed sources.
 * setSelection stores a one-shot selection with display flags, clears the current value and marks
 * the next pane as a refresh. rebuild waits until all three sources hold values, then builds
 * action, chapter and question items with the companion builders. It reuses the previous pane's
 * quiz and selection when a pane is still present, then clears the one-shot selection.
 */
package com.meldenor.school.assignment.ui.study.v2.drawer

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.meldenor.schema.ChapterType
import com.meldenor.schema.SubmittableTodoItem
import com.meldenor.schema.TodoItem
import com.meldenor.schema.Topic
import com.meldenor.schema.TopicUsage
import com.meldenor.schema.Usage
import com.meldenor.schema.User
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.lib.TopicQuiz
import com.meldenor.school.assignment.lib.isNotNull
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.VideoManager
import com.meldenor.school.assignment.model.answers.AnswerType
import com.meldenor.school.assignment.model.answers.UserAnswer
import com.meldenor.school.assignment.ui.study.v2.quiz.Quiz
import jp.ellanix.android.R
import timber.log.Timber

/**
 * A null activeUser counts as not paid in buildActionItems.
 */
class TopicPaneData(private val context: Context, private val activeUser: User?, private val videoManager: VideoManager) :
  MediatorLiveData<TopicPane>() {

  /**
   * Null until setSources is first called; removeSources and addSources skip null entries.
   */
  private var topicData: LiveData<Topic>? = null
  private var usageData: LiveData<List<Usage>>? = null
  private var topicUsageData: LiveData<TopicUsage>? = null

  private var todoItem: TodoItem? = null
  private var reviewable: Boolean = false
  private var allowSubmit: Boolean = false
  private var preferIndex: Boolean = false
  /**
   * Starts true so the first pane is built with refresh set; each completed rebuild resets it to
   * false.
   */
  private var refreshPending: Boolean = true

  // Selection (cleared after each rebuild)
  private var chapterId: String? = null
  private var lessonIndex: Int? = null
  private var questionId: String? = null

  /**
   * Removes the old sources before adding the new ones, since MediatorLiveData rejects re-adding a
   * source with a different observer, and addSources creates a new lambda on every call.
   */
  fun setSources(topicData: LiveData<Topic>, usageData: LiveData<List<Usage>>, topicUsageData: LiveData<TopicUsage>) {
    removeSources()
    this.topicData = topicData
    this.usageData = usageData
    this.topicUsageData = topicUsageData
    addSources()
  }

  fun removeSources() {
    listOfNotNull(topicData, usageData, topicUsageData).forEach {
      removeSource(it)
    }
  }

  fun addSources() {
    listOfNotNull(topicData, usageData, topicUsageData).forEach {
      // Any emission triggers rebuild, which does nothing until all three sources have values.
      addSource(it) { rebuild() }
    }
  }

  fun setSelection(
    chapterId: String?, // nullable
    lessonIndex: Int?, // nullable
    questionId: String?, // nullable
    preferIndex: Boolean,
    todoItem: TodoItem?,
    reviewable: Boolean,
    allowSubmit: Boolean,
  ) {
    this.chapterId = chapterId
    this.lessonIndex = lessonIndex
    this.questionId = questionId
    this.preferIndex = preferIndex
    this.todoItem = todoItem
    this.reviewable = reviewable
    this.allowSubmit = allowSubmit

    // Drop the current pane so the next rebuild starts without the previous selection and quiz
    value = null
    // The next pane built after a new selection carries refresh set to true.
    refreshPending = true
  }

  private fun rebuild() {
    // After setSelection the value is null, so these are all null and the selection comes from the
    // stored fields instead of the old pane.
    val oldPane = value
    val oldChapter: ChapterItem? = oldPane?.currentChapter
    val oldQuestion: QuestionItem? = oldPane?.currentQuestion
    val oldQuiz: Quiz? = oldPane?.quiz

    // Returns without touching the value or the one-shot fields, so a pending selection survives
    // until every source has data.
    val topic = topicData?.value ?: return
    val usages = usageData?.value ?: return
    // A shallow copy, so a default usage can be appended without changing the source's list; the
    // Usage objects inside are still shared.
    val mutableUsages = usages.toMutableList()
    val topicUsage = topicUsageData?.value ?: return

    // Infer forceSubmit from the provided todoItem:
    // forceSubmit is only true when the todoItem explicitly indicates an examination.
    val submittable = (todoItem as? SubmittableTodoItem)
    val forceSubmit = submittable?.isExamination == true

    // --- Determine examSelfScore from topicUsage and forced flag ---
    // Self scoring applies to examinations whose topic usage is neither in_progress nor not_started.
    val isExamSelfScore =
      topicUsage.status != "in_progress" &&
      topicUsage.status != "not_started" &&
      forceSubmit

    // With no usages yet, a not-started default usage stands in, so last() below always has an
    // element.
    if (mutableUsages.isEmpty()) mutableUsages.add(createDefaultUsage(topic))

    val currentUsage = mutableUsages.last()
    // Fills missing scores with nulls, one per question. This mutates the shared usage object from
    // the source list.
    currentUsage.scores = currentUsage.scores ?: MutableList(topic.numberOfQuestions) { null }

    val activeUserIsPaid = activeUser?.paid == true
    val actionItems = buildActionItems(topic, currentUsage, activeUserIsPaid)

    // `questionChapterItem` is null when the topic has no questions.
    val questionChapterItem = buildQuestionChapterItem(context, topic)
    val chapterItems = buildChapterItems(context, topic, topicUsage, currentUsage, questionChapterItem, videoManager)

    // When `questionChapterItem` is null, make sure `questionItems` are not showing.
    val questionItems = if (questionChapterItem.isNotNull()) {
      buildQuestionItems(context, topic)
    } else emptyList()

    // Reusing the old quiz keeps in-progress answers across source emissions; a new Quiz is built
    // only on the first build or after setSelection cleared the value.
    val quiz = oldQuiz
      ?: run {
        val topicQuiz = TopicQuiz(topic, topicUsage, submittable)
        Quiz(
          usages = mutableUsages,
          topicQuiz = topicQuiz,
          answerUsages = UserAnswer.repo.buildAnswerUsages(topicQuiz, mutableUsages, forceSubmit, isExamSelfScore),
        )
      }

    val newPane = TopicPane(
      topicId = topic.id,
      scheduleId = submittable?.scheduleId ?: topic.scheduleId,
      courseId = topic.courseId,
      forceSubmit = forceSubmit,
      quiz = quiz,
      preferIndex = preferIndex,
      reviewable = reviewable,
      allowSubmit = allowSubmit,
      examSelfScore = isExamSelfScore,
      refresh = refreshPending,
      actionItems = actionItems,
      chapterItems = chapterItems,
      questionItems = questionItems,
    )

    // Precedence is old pane's chapter, then explicit chapterId, then lessonIndex, else none.
    val selectedChapter = oldChapter
      // Prefer the explicit chapterId when provided
      ?: if (chapterId.isNotNull()) {
        chapterItems.firstOrNull { it.chapterId == chapterId }
        // Otherwise, fall back to lessonIndex mapping when provided
      } else if (lessonIndex.isNotNull()) {
        // Maps the lesson index to the id of that lesson's first chapter; a missing lesson or
        // chapter gives a null id.
        val firstChapterId = topic.lessons.getOrNull(lessonIndex!!)?.chapters?.getOrNull(0)?.id
        chapterItems.firstOrNull { it.chapterId == firstChapterId }
      } else null

    // Position of the first unanswered score, or -1 when every score is set or there are none.
    val index = newPane.quiz.topicQuiz.getUserScores().indexOfFirst { it == null }

    // Example: preferIndex true and scores [1, null, 0] give index 1, so questionItems[1] is
    // selected; with preferIndex false the lookup is by questionId.
    val selectedQuestion = oldQuestion
      ?: if (preferIndex.not() || index == -1) {
        // Don't care about index or all answers are found, instead find question by id
        questionItems.firstOrNull { it.id == questionId }
      } else {
        // Pick the first empty answer as the current index
        questionItems[index]
      }

    // One-shot selection is cleared so later emissions keep the selection carried by the existing
    // pane.
    chapterId = null
    lessonIndex = null
    questionId = null
    refreshPending = false

    value = newPane.withSelectedChapter(selectedChapter).withSelectedQuestion(selectedQuestion)
  }

  // region: Workers
  companion object {
    private fun buildActionItems(topic: Topic, usage: Usage, paid: Boolean): List<TopicPaneItem> {
      return ArrayList<TopicPaneItem>().apply {
        if (paid) add(actionBuyItem)
        // A null documents list or null entries are skipped; each document gets one download item
        // titled with the topic name.
        val documents = usage.documents?.filterNotNull() ?: emptyList()
        for (document in documents) {
          this += ActionDownloadItem(topic.name, document)
        }
      }
    }

    private fun buildChapterItems(context: Context, topic: Topic, topicUsage: TopicUsage, usage: Usage,
      questionChapterItem: QuestionChapterItem?, videoManager: VideoManager): List<ChapterItem> {
      return ArrayList<ChapterItem>().apply {
        topic.lessons?.let { lessons ->
          // All viewed chapter ids.
          val viewedChapterIds = topicUsage.lessonUsages.flatMap {
            it.viewedChapterIds
          }
          lessons.forEachIndexed { lessonIndex, lesson ->
            when (lesson.chapterType) {
              ChapterType.VIDEO -> {
                // Only the first chapter of a video lesson becomes an item.
                lesson.chapters?.firstOrNull()?.let { chapter ->
                  // The id of Chapter item, not Lesson id.
                  val chapterId = chapter.id
                  val videoId = chapter.getVideoId()
                  val noVideo = videoId.isNullOrEmpty()

                  // Checked in order: no video id gives NOT_SUPPORTED, a downloaded copy by video
                  // id gives COMPLETE, an active download by chapter id gives IN_PROGRESS,
                  // otherwise NONE.
                  val downloadStatus =
                    if (noVideo) {
                      VideoDownloadStatus(DownloadStatus.NOT_SUPPORTED)
                    } else if (videoManager.getDownloadedVideo(videoId).isNotNull()) {
                      VideoDownloadStatus(DownloadStatus.COMPLETE)
                    } else if (videoManager.isDownloading(chapterId)) {
                      VideoDownloadStatus(DownloadStatus.IN_PROGRESS)
                    } else {
                      VideoDownloadStatus(DownloadStatus.NONE)
                    }

                  // index is the list size before adding, so indices run consecutively across all
                  // lesson types.
                  this += VideoChapterItem(
                    index = size,
                    chapterId = chapterId,
                    videoId = videoId,
                    title = chapter.title,
                    subtitle = chapter.getVideoSubtitle(context),
                    status = getVideoStudyStatus(chapter, topicUsage, usage, lessonIndex),
                    downloadStatus = downloadStatus,
                  )
                }
              }
              ChapterType.LESSON -> {
                lesson.chapters?.let {
                  // size is read before the mapped list is appended, so with two items already
                  // present, three chapters get indices 2, 3 and 4.
                  this += it.mapIndexed { index, chapter ->
                    TextChapterItem(
                      index = size + index,
                      chapterId = chapter.id,
                      title = chapter.getTextTitle(context),
                      status = if (viewedChapterIds.contains(chapter.id)) StudyStatus.COMPLETE else StudyStatus.NOT_STARTED,
                    )
                  }
                }
              }
              ChapterType.READ_ALOUD_TRAINING -> {
                // Only the first chapter of a read-aloud lesson becomes an item.
                lesson.chapters?.getOrNull(0)?.let { chapter ->
                  this += RATChapterItem(
                    index = size,
                    chapterId = chapter.id,
                    title = chapter.getRatTitle(context),
                    status = if (viewedChapterIds.contains(chapter.id)) StudyStatus.COMPLETE else StudyStatus.NOT_STARTED,
                  )
                }
              }
              ChapterType.UNKNOWN -> {
                // Lessons of unknown type add no item.
                Timber.i("Unknown Lesson.chapterType found")
              }
            }
          }
          // The question chapter is appended last, and only when lessons is non-null.
          if (questionChapterItem != null) {
            this += questionChapterItem
          }
        }
      }
    }

    private fun buildQuestionChapterItem(context: Context, topic: Topic): QuestionChapterItem? =
      if (topic.questions.isEmpty() || topic.numberOfQuestions == 0) {
        Crashlytics.d(JsonUtil.GSON_FOR_API.toJson(mapOf(
          "screen" to "TOPIC_PANE",
          "reason" to "topic.questions is zero",
          "topic_id" to topic.id,
          "schedule_id" to topic.scheduleId,
        )))
        null
      } else {
        QuestionChapterItem(
          title = (topic.questionsLabel ?: "").takeUnless { it.isBlank() } ?: context.getString(R.string.question_item_default_title),
          subtitle = context.getString(R.string.question_item_subtitle_format, topic.numberOfQuestions),
        )
      }

    private fun buildQuestionItems(context: Context, topic: Topic): List<QuestionItem> =
      topic.questions.mapIndexed { i, question ->
        QuestionItem(
          id = question.id,
          name = context.getString(R.string.question_sub_item_title_format, i + 1),
          index = i,
          answerType = AnswerType.fromValue(question.answerType),
        )
      }

    /**
     * A placeholder usage with zero attempts and one null score per question.
     */
    private fun createDefaultUsage(topic: Topic): Usage = Usage().apply {
      status = Usage.Status.NOT_STARTED
      topicId = topic.id
      scheduleId = topic.scheduleId
      attemptsCount = 0
      scores = MutableList(topic.numberOfQuestions) { null }
    }
  }
  // endregion
}
