/*
 * Builds the flat, ordered list of rows for a topic pane from chapter, question and action items
 * plus the quiz scores, computing it once in the items initializer. The select and update methods
 * never edit state directly; each returns a data-class copy, which reruns every property
 * initializer, so items, the current chapter and the neighbour chapters are recomputed from the
 * new lists. The items initializer does set position and isSelected in place on the shared chapter
 * objects. Properties initialize top to bottom, so the selection lookups declared after items see
 * those changes.
 */
package com.meldenor.school.assignment.ui.study.drawer

import com.meldenor.schema.Usage.QuestionState.CORRECT
import com.meldenor.schema.Usage.QuestionState.INCORRECT
import com.meldenor.schema.Usage.QuestionState.PREVIOUSLY_CORRECT
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.study.drawer.TopicPaneItemType.QUESTION
import com.meldenor.school.assignment.ui.study.drawer.TopicPaneItemType.RAT
import com.meldenor.school.assignment.ui.study.drawer.TopicPaneItemType.TEXT
import com.meldenor.school.assignment.ui.study.drawer.TopicPaneItemType.VIDEO
import com.meldenor.school.assignment.ui.study.quiz.Quiz

data class TopicPane(
    val topicId: String,
    val scheduleId: String,
    val courseId: String,
    val examMode: Boolean,
    val quiz: Quiz,
    val quizAndReview: Boolean,
    val fromResults: Boolean,
    val shouldShowResults: Boolean,
    val isExamSubmitted: Boolean,
    val isShowOpenTopicGallery: Boolean,
    val actionItems: List<TopicPaneItem>,
    private val chapterItems: List<ChapterItem>,
    val questionItems: List<QuestionItem>,

    ) {
    private val hasQuestions: Boolean = questionItems.isNotEmpty()
    /**
     * Read before items runs, so the selection forced on the question chapter in exam or review
     * mode is not reflected here.
     */
    private val isQuestionChapterSelected: Boolean =
        chapterItems.firstOrNull { it.itemType == TopicPaneItemType.QUESTION }?.isSelected == true

    val items: List<TopicPaneItem> = buildList {
        // The gallery, action items and divider show only outside exam and quiz-and-review modes,
        // or when opened from results.
        if (fromResults || !(examMode || quizAndReview)) {
            add(
                OpenTopicGallery(
                    courseId = courseId,
                    isShowOpenTopicGallery = isShowOpenTopicGallery
                )
            )
            addAll(actionItems)
            add(DividerItem())
        }
        val summaryStates = quiz.topicQuiz.scores
        // In exam or review mode without results, only the first QUESTION chapter is listed, and
        // it is marked selected and FIRST; with no such chapter the list is empty.
        val chapterList: List<ChapterItem> = if ((examMode || quizAndReview) && !fromResults) {
            val currentQuestionChapterItem = chapterItems.firstOrNull { it.itemType == TopicPaneItemType.QUESTION }
            currentQuestionChapterItem?.isSelected = true
            currentQuestionChapterItem?.position = Position.FIRST
            listOfNotNull(currentQuestionChapterItem)
        } else {
            // The copied list still holds the same chapter objects, so these position changes also
            // apply to chapterItems. first() throws on an empty list. With one chapter, the second
            // assignment overwrites FIRST.
            chapterItems.toMutableList().apply {
                first().position = Position.FIRST
                last().position = if (isQuestionChapterSelected) Position.MIDDLE else Position.LAST
            }
        }
        val chapters = chapterList.map {
            if (it.itemType == TopicPaneItemType.QUESTION) {
                // COMPLETE only when every question has a state. For example, [CORRECT, INCORRECT]
                // gives COMPLETE and [CORRECT, null] gives NOT_STARTED.
                val studyStatus = when (summaryStates.all { state -> state != null }) {
                    true -> StudyStatus.COMPLETE
                    false -> StudyStatus.NOT_STARTED
                }
                (it as QuestionChapterItem).copy(studyStatus = studyStatus)
            } else it
        }
        addAll(chapters)

        if (hasQuestions && isQuestionChapterSelected) {
            // Question rows are listed only while the question chapter is selected; hasQuestions
            // keeps last() from throwing.
            val questions = questionItems.toMutableList().apply {
                last().position = Position.LAST
            }.mapIndexed { index: Int, questionItem: QuestionItem ->
                questionItem.copy(
                    questionStatus = when (val state = summaryStates[index]) {
                        null -> QuestionStatus.NONE
                        else -> when {
                            // An unsubmitted exam hides correctness. A CORRECT state shows
                            // ATTEMPTED, and after submission it shows ATTEMPTED_CORRECT.
                            examMode && !isExamSubmitted -> QuestionStatus.ATTEMPTED
                            else -> when (state) {
                                CORRECT, PREVIOUSLY_CORRECT -> QuestionStatus.ATTEMPTED_CORRECT
                                INCORRECT -> QuestionStatus.ATTEMPTED_WRONG
                                else -> QuestionStatus.NONE
                            }
                        }
                    }
                )
            }
            addAll(questions)
        }
        val dimenLowerMargin = R.dimen.dimenLowerUId
        add(DividerItem(marginBottom = dimenLowerMargin))
        // The rating row uses the same visibility rule as the gallery at the top.
        if (fromResults || !(examMode || quizAndReview))
            add(RatingItem(topicId, scheduleId))
    }

    /**
     * Falls back to the first chapter when none is selected, and throws if chapterItems is empty.
     */
    val currentChapterItem: ChapterItem =
        chapterItems.firstOrNull { it.isSelected } ?: chapterItems.first()

    /**
     * indexOf uses data-class equality and finds the first equal chapter. The last chapter gives
     * null here, and the first gives index -1, so previousChapterItem is null.
     */
    val nextChapterItem: ChapterItem? =
        chapterItems.getOrNull(chapterItems.indexOf(currentChapterItem) + 1)

    val previousChapterItem: ChapterItem? =
        chapterItems.getOrNull(chapterItems.indexOf(currentChapterItem) - 1)

    val currentQuestionItem: QuestionItem =
        questionItems.firstOrNull { it.isSelected } ?: questionItems.first()

    fun selectChapterItem(selectedChapterItem: ChapterItem?): TopicPane {
        val updatedChapterItems = chapterItems.map { chapter ->
            val isCurrentItem = chapter.chapterId == selectedChapterItem?.chapterId
            when (chapter.itemType) {
                VIDEO -> (chapter as VideoChapterItem).copy(isSelected = isCurrentItem)
                TEXT -> (chapter as TextChapterItem).copy(isSelected = isCurrentItem)
                RAT -> (chapter as RATChapterItem).copy(isSelected = isCurrentItem)
                QUESTION -> (chapter as QuestionChapterItem).copy(isSelected = isCurrentItem)
                else -> chapter
            }
        }
        return copy(chapterItems = updatedChapterItems)
    }

    fun selectQuestionItem(selectedQuestionItem: QuestionItem?): TopicPane {
        val updatedQuestionItems = questionItems.map { question ->
            val isCurrentItem = question.id == selectedQuestionItem?.id
            question.copy(isSelected = isCurrentItem)
        }
        return copy(questionItems = updatedQuestionItems)
    }

    /**
     * Updates both lists in a single copy, so items is rebuilt once rather than twice.
     */
    fun selectItems(
        selectedQuestionItem: QuestionItem?,
        selectedChapterItem: ChapterItem?
    ): TopicPane {
        val updatedQuestionItems = questionItems.map { question ->
            val isCurrentItem = question.id == selectedQuestionItem?.id
            question.copy(isSelected = isCurrentItem)
        }
        val updatedChapterItems = chapterItems.map { chapter ->
            val isCurrentItem = chapter.chapterId == selectedChapterItem?.chapterId
            when (chapter.itemType) {
                VIDEO -> (chapter as VideoChapterItem).copy(isSelected = isCurrentItem)
                TEXT -> (chapter as TextChapterItem).copy(isSelected = isCurrentItem)
                RAT -> (chapter as RATChapterItem).copy(isSelected = isCurrentItem)
                QUESTION -> (chapter as QuestionChapterItem).copy(isSelected = isCurrentItem)
                else -> chapter
            }
        }
        return copy(chapterItems = updatedChapterItems, questionItems = updatedQuestionItems)
    }

    fun updateVideoDownloadStatus(videoId: String, downloadStatus: VideoDownloadStatus): TopicPane {
        val updatedItems = chapterItems.map {
            when (it.itemType) {
                VIDEO -> {
                    val video = it as VideoChapterItem
                    // Every video chapter with a matching videoId is updated, not only the first.
                    if (video.videoId == videoId) video.copy(videoDownloadStatus = downloadStatus)
                    else it
                }
                else -> it
            }
        }
        return copy(chapterItems = updatedItems)
    }

    /**
     * Matches the questionIndex field, not the position in the list.
     */
    fun findQuestionByIndex(nextQuestionIndex: Int): QuestionItem? =
        questionItems.firstOrNull { item -> item.questionIndex == nextQuestionIndex }

    /**
     * Returns the video chapter item with the passed videoId.
     * If no video is found, null is returned.
     */
    fun findVideoChapterItem(videoId: String): VideoChapterItem? =
        chapterItems.firstOrNull { item ->
            item.itemType == VIDEO && (item as VideoChapterItem).videoId == videoId
        } as? VideoChapterItem
}
