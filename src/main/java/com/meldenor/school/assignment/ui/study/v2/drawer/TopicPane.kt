/*
 * Builds the topic drawer's flat list of rows from the topic's chapters, questions, quiz answer
 * states and mode flags. The list is computed once, when a TopicPane is constructed. The with*
 * methods return copies with a new selection or video download status, and each copy rebuilds the
 * list. While building, the code sets position and isSelected on the same chapter and question
 * objects it was given.
 */
package com.meldenor.school.assignment.ui.study.v2.drawer

import com.meldenor.schema.Usage
import com.meldenor.school.assignment.ui.study.v2.drawer.Position.FIRST
import com.meldenor.school.assignment.ui.study.v2.drawer.Position.LAST
import com.meldenor.school.assignment.ui.study.v2.drawer.Position.MIDDLE
import com.meldenor.school.assignment.ui.study.v2.drawer.TopicPaneItemType.QUESTION
import com.meldenor.school.assignment.ui.study.v2.drawer.TopicPaneItemType.RAT
import com.meldenor.school.assignment.ui.study.v2.drawer.TopicPaneItemType.TEXT
import com.meldenor.school.assignment.ui.study.v2.drawer.TopicPaneItemType.VIDEO
import com.meldenor.school.assignment.ui.study.v2.quiz.Quiz
import jp.ellanix.android.R

internal data class TopicPane(
  val topicId: String,
  val scheduleId: String,
  val courseId: String,
  val examMode: Boolean,
  val quiz: Quiz,
  val quizAndReview: Boolean,
  val fromResults: Boolean,
  val shouldShowResults: Boolean,
  val isExamSubmitted: Boolean,
  val shouldAutoSelectChapter: Boolean,
  val actionItems: List<TopicPaneItem>,
  val chapterItems: List<ChapterItem>,
  val questionItems: List<QuestionItem>,
) {

  val hasQuestions = questionItems.isNotEmpty()
  /**
   * False when there is no question chapter. Otherwise true only when the first question chapter
   * is selected.
   */
  private val firstQuestionChapterSelectable = chapterItems.find { it.type == QUESTION }?.isSelected == true
  val items: List<TopicPaneItem> = buildList<TopicPaneItem> {
    // The gallery link, the action items and the rating row appear only when coming from results
    // or outside both exam and quiz-and-review modes.
    if (fromResults || (!examMode && !quizAndReview)) {
      add(OpenTopicGallery(courseId = courseId))
      addAll(actionItems)
      add(DividerItem())
    }

    val questionStates = quiz.topicQuiz.questionStates
    // Only the first question chapter is shown, or none if there isn't one. apply changes that
    // object in chapterItems itself, so currentChapter also sees it as selected.
    val shownChapters = if ((examMode || quizAndReview) && !fromResults) {
      // only show the first question chapter
      chapterItems.firstOrNull { it.type == QUESTION }?.apply {
        isSelected = true
        position = FIRST
      }.let { listOfNotNull(it) }
    } else {
      // toList copies the list but not its items, so these positions stay on chapterItems. first()
      // throws when chapterItems is empty. The last chapter becomes MIDDLE when question rows will
      // follow it.
      chapterItems.toList().also {
        it.first().position = FIRST
        it.last().position = if (firstQuestionChapterSelectable) MIDDLE else LAST
      }
    }
    addAll(shownChapters.map {
      if (it.type == QUESTION) {
        // COMPLETE only when no state is null. For example, [CORRECT, null] gives NOT_STARTED, and
        // an empty state list gives COMPLETE.
        val status = if (questionStates.none { it == null }) {
          StudyStatus.COMPLETE
        } else {
          StudyStatus.NOT_STARTED
        }
        (it as QuestionChapterItem).copy(studyStatus = status)
      } else {
        it
      }
    })
    // Question rows are listed only under a selected first question chapter. Only the last row is
    // given position LAST.
    if (hasQuestions && firstQuestionChapterSelectable) {
      questionItems.toList().also { list ->
        list.last().position = Position.LAST
      }.mapIndexed { index, questionItem ->
        questionItem.copy(
          questionStatus = when (questionStates[index]) {
            // questionStates is indexed by list position, so it must be at least as long as
            // questionItems.
            null -> QuestionStatus.NONE
            else -> {
              when {
                // In an exam that hasn't been submitted, every answered question shows ATTEMPTED,
                // so right and wrong answers aren't revealed.
                examMode && !isExamSubmitted -> QuestionStatus.ATTEMPTED
                else -> when (questionStates[index]) {
                  Usage.QuestionState.CORRECT,
                  Usage.QuestionState.PREVIOUSLY_CORRECT,
                  -> QuestionStatus.ATTEMPTED_CORRECT
                  Usage.QuestionState.INCORRECT -> QuestionStatus.ATTEMPTED_WRONG
                  else -> QuestionStatus.NONE
                }
              }
            }
          }
        )
      }.also { addAll(it) }
    }
    add(DividerItem(marginBottom = R.dimen.space_4dp))
    if (fromResults || (!examMode && !quizAndReview)) {
      add(RatingItem(forTopicId = topicId, scheduleId = scheduleId))
    }
  }

  /**
   * Falls back to the first chapter when none is selected. This throws if chapterItems is empty.
   */
  val currentChapter = chapterItems.firstOrNull { it.isSelected } ?: chapterItems.first()
  /**
   * getOrNull returns null at either end. For example, a current index of 0 gives previous index
   * -1, which is null.
   */
  val nextChapter = chapterItems.getOrNull(chapterItems.indexOf(currentChapter) + 1)
  val previousChapter = chapterItems.getOrNull(chapterItems.indexOf(currentChapter) - 1)
  val currentQuestion = questionItems.firstOrNull { it.isSelected } ?: questionItems.first()

  /**
   * Exactly the chapter whose chapterId matches is selected. A null argument deselects them all.
   * Each subtype is copied separately because the selection field has a different name in each.
   */
  fun withSelectedChapter(chapterItem: ChapterItem?): TopicPane = copy(
    chapterItems = chapterItems.map { item ->
      val isSelected = item.chapterId == chapterItem?.chapterId
      when (item.type) {
        VIDEO -> (item as VideoChapterItem).copy(selected = isSelected)
        TEXT -> (item as TextChapterItem).copy(selected = isSelected)
        RAT -> (item as RATChapterItem).copy(selected = isSelected)
        QUESTION -> (item as QuestionChapterItem).copy(isSelected = isSelected)
        else -> item
      }
    }
  )

  fun withSelectedQuestion(questionItem: QuestionItem?): TopicPane = copy(
    questionItems = questionItems.map { item ->
      item.copy(isSelected = item.id == questionItem?.id)
    }
  )

  /**
   * Updates both selections in a single copy, so the item list is rebuilt only once.
   */
  fun withSelection(questionItem: QuestionItem?, chapterItem: ChapterItem?): TopicPane = copy(
    questionItems = questionItems.map { item ->
      item.copy(isSelected = item.id == questionItem?.id)
    },
    chapterItems = chapterItems.map { item ->
      val isSelected = item.chapterId == chapterItem?.chapterId
      when (item.type) {
        VIDEO -> (item as VideoChapterItem).copy(selected = isSelected)
        TEXT -> (item as TextChapterItem).copy(selected = isSelected)
        RAT -> (item as RATChapterItem).copy(selected = isSelected)
        QUESTION -> (item as QuestionChapterItem).copy(isSelected = isSelected)
        else -> item
      }
    }
  )

  /**
   * Only video chapters whose videoId matches get the new status. Other chapters are kept
   * unchanged.
   */
  fun withVideoDownloadStatus(videoId: String, downloadStatus: VideoDownloadStatus): TopicPane = copy(
    chapterItems = chapterItems.map { item ->
      when (item.type) {
        VIDEO -> {
          item as VideoChapterItem
          if (item.videoId != videoId) item else {
            item.copy(videoDownloadStatus = downloadStatus)
          }
        }
        else -> item
      }
    }
  )

  /**
   * Matches on questionIndex, not on position in the list.
   */
  fun getQuestionByNumber(questionNumber: Int): QuestionItem? = questionItems.find { it.questionIndex == questionNumber }

  fun findVideoChapter(videoId: String): VideoChapterItem? = chapterItems.find { it.type == VIDEO && (it as VideoChapterItem).videoId == videoId } as? VideoChapterItem?
}
