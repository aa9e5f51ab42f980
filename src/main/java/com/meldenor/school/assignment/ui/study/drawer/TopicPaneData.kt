/*
 * Builds the topic drawer's TopicPane state as a MediatorLiveData that recomputes whenever one of
 * its LiveData sources emits. setSources swaps in the topic, usage, topic-usage, payment,
 * study-guide and sale sources and observes them. Each emission runs rebuildPane, which waits
 * until the topic, the usages and the topic usage all have values, then assembles action, chapter
 * and question items plus a Quiz. setSelection and setShowOpenTopicGallery only store state that a
 * later rebuild reads; the pending chapter, lesson and question picks are used once and then
 * cleared. The companion's builders turn topic and usage data into pane items.
 */
package com.meldenor.school.assignment.ui.study.drawer

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.meldenor.schema.AnswerUsage
import com.meldenor.schema.ChapterType
import com.meldenor.schema.SubmittableTodoItem
import com.meldenor.schema.TodoItem
import com.meldenor.schema.Topic
import com.meldenor.schema.TopicUsage
import com.meldenor.schema.Usage
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.lib.TopicQuiz
import com.meldenor.school.assignment.lib.isNotNull
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.VideoManager
import com.meldenor.school.assignment.model.answers.AnswerType
import com.meldenor.school.assignment.ui.study.quiz.Quiz
import timber.log.Timber
import java.util.Collections

class TopicPaneData(
    context: Context,
    isPaid: Boolean,
    videoManager: VideoManager,
) : MediatorLiveData<TopicPane>() {

    /**
     * Keeps the application context so this long-lived LiveData does not hold on to an Activity
     * passed in by the caller.
     */
    private val context = context.applicationContext

    // External/Dependency Objects
    private var todoItem: TodoItem? = null
    /**
     * Copied into every TopicPane as is; changing it takes effect only at the next rebuild.
     */
    private var fromResults: Boolean = false
    private var shouldShowResults: Boolean = false

    private var shouldShowTextBookSale: LiveData<Boolean>? = null

    private val videoManager: VideoManager

    /**
     * Besides being copied into the pane, this decides whether the default question is the first
     * unanswered one or pendingQuestionId.
     */
    private var quizAndReview = false
    private var showOpenTopicGallery = false

    /**
     * Used once, as the fallback question selection, by the next complete rebuild.
     */
    private var pendingQuestionId: String? = null

    // Contents Objects
    private var topicData: LiveData<Topic?>? = null
    private var usageData: LiveData<List<Usage>>? = null
    private var topicUsageData: LiveData<TopicUsage?>? = null
    /**
     * Starts as a fixed value from the constructor and is replaced by the source given to
     * setSources.
     */
    private var isPaid: LiveData<Boolean> = MutableLiveData(isPaid)
    /**
     * setSources may set this to null, in which case it is not observed and the buy action stays
     * hidden.
     */
    private var hasAyaStudyGuide: LiveData<Boolean?>? = MutableLiveData(null)

    // Pending selection, consumed by the next rebuild
    private var lessonIndex: Int? = null
    private var pendingChapterId: String? = null

    /**
     * The manager is only read by buildChapterItems to work out each video chapter's download
     * status.
     */
    init {
        this.videoManager = videoManager
    }

    /**
     * Reads the previous selection and quiz first so they survive the rebuild. Returns early,
     * leaving the pending selection untouched, until all three content sources have a value.
     */
    private fun rebuildPane() {
        var currentChapterItem = value?.currentChapterItem
        var currentQuestionItem = value?.currentQuestionItem
        var currentQuiz = value?.quiz

        val topic = topicData?.value ?: return
        val usages = usageData?.value?.toMutableList() ?: return
        val topicUsage = topicUsageData?.value ?: return

        val todoItem = todoItem as? SubmittableTodoItem
        val isExaminationMode = todoItem?.isExamination ?: false
        val isExamSubmitted = topicUsage.status != "in_progress" &&
            topicUsage.status != "not_started" &&
            isExaminationMode

        // for NOT_STARTED topic / schedule
        if (usages.isEmpty()) {
            // Only the local copy of the list gets this placeholder, so a topic with no usages
            // still has a last usage to read documents and scores from.
            usages.add(buildDefaultUsage(topic))
        }
        val usage = usages.last().also {
            // This sets scores on the Usage object itself, using one null slot per question.
            if (it.scores == null) {
                it.scores = MutableList<Boolean?>(topic.numberOfQuestions) { null }
            }
        }

        // hasAyaStudyGuide must be exactly true, so a null value or a null source hides the buy
        // action.
        val shouldShowBuy = isPaid.requireValue() && hasAyaStudyGuide?.value == true
        val onSale = shouldShowTextBookSale?.value ?: false
        val actionItems =
            buildActionItems(topic = topic, usage = usage, shouldShowBuy = shouldShowBuy, onSale = onSale)
        val quesChapterItem = buildQuestionChapterItem(context, topic)
        val chapterItems = buildChapterItems(
            context,
            topic,
            topicUsage,
            usage,
            quesChapterItem,
            videoManager
        )
        // With no question chapter (a topic without questions) the question list is also empty,
        // which keeps the two consistent.
        val questionItems = if (quesChapterItem.isNotNull()) {
            buildQuestionItems(context, topic)
        } else emptyList()

        // The Quiz, with its usages and answers, is built only on the first complete rebuild;
        // later rebuilds reuse the existing quiz and refresh only the surrounding items.
        val pane = if (currentQuiz == null) {
            val topicQuiz = TopicQuiz(topic, topicUsage, todoItem)
            val answers = createAnswers(topicQuiz, usages, isExaminationMode, isExamSubmitted)
            TopicPane(
                topicId = topic.id,
                scheduleId = todoItem?.scheduleId ?: topic.scheduleId,
                courseId = topic.courseId,
                examMode = isExaminationMode,
                quiz = Quiz(
                    usages = usages,
                    topicQuiz = topicQuiz,
                    answerUsages = answers,
                ),
                quizAndReview = quizAndReview,
                fromResults = fromResults,
                shouldShowResults = shouldShowResults,
                isExamSubmitted = isExamSubmitted,
                isShowOpenTopicGallery = showOpenTopicGallery,
                actionItems = actionItems,
                chapterItems = chapterItems,
                questionItems = questionItems,
            )
        } else {
            TopicPane(
                topicId = topic.id,
                scheduleId = todoItem?.scheduleId ?: topic.scheduleId,
                courseId = topic.courseId,
                examMode = isExaminationMode,
                quiz = currentQuiz,
                quizAndReview = quizAndReview,
                fromResults = fromResults,
                shouldShowResults = shouldShowResults,
                isExamSubmitted = isExamSubmitted,
                isShowOpenTopicGallery = showOpenTopicGallery,
                actionItems = actionItems,
                chapterItems = chapterItems,
                questionItems = questionItems,
            )
        }
        // Default Selection
        if (currentChapterItem == null) {
            // A pending chapter id takes priority over a lesson index; both apply only when
            // nothing is selected yet.
            currentChapterItem = if (pendingChapterId.isNotNull()) {
                chapterItems.find { it.chapterId == pendingChapterId }
            } else if (lessonIndex.isNotNull()) {
                // Example: lessonIndex 2 selects the chapter item whose id matches the first
                // chapter of the third lesson; an index out of range gives null.
                chapterItems
                    .find { it.chapterId == topic.lessons?.getOrNull(lessonIndex!!)?.chapters?.getOrNull(0)?.id }
            } else null
        }

        // first unanswered question of the pane's quiz, -1 if all are answered
        val pendingIdx = pane.quiz.topicQuiz.scores.indexOfFirst { it == null }

        // Example: with quizAndReview set and scores [CORRECT, null, null], pendingIdx is 1 and
        // the second question item is selected; when every score is filled, pendingQuestionId is
        // used instead.
        if (currentQuestionItem == null) {
            currentQuestionItem = when {
                !quizAndReview || pendingIdx == -1 -> {
                    questionItems.find { it.id == pendingQuestionId }
                }
                else -> questionItems[pendingIdx]
            }
        }

        // The pending picks are cleared only after a full build, so each of them selects at most
        // once and later source updates keep the user's current selection.
        pendingChapterId = null
        lessonIndex = null
        pendingQuestionId = null
        value = pane
            .selectChapterItem(currentChapterItem)
            .selectQuestionItem(currentQuestionItem)
    }

    /**
     * Collects, for each question still to show, the latest answer recorded in the relevant
     * session, ordered from oldest to newest by lastUse.
     */
    private fun createAnswers(
        topicQuiz: TopicQuiz,
        usages: List<Usage>,
        isExaminationMode: Boolean,
        isExamSubmitted: Boolean,
    ): MutableList<AnswerUsage> {
        // Mastery is read from the first usage in the list, not the latest one.
        val isTopicMastered = usages[0].isMastered
        val allowRefill =
            isExaminationMode || isTopicMastered

        return topicQuiz.topic.questions
            .filterIndexed { i, _ ->
                // filter out correctly answered questions unless in examination mode or the topic is mastered
                allowRefill || topicQuiz.scores[i] != Usage.QuestionState.CORRECT
            }
            .mapNotNull { question ->
                val questionUsage = topicQuiz.topicUsage.findQuestionUsageByQuestionId(question.id)
                // Once an exam is submitted, answers are looked up by the topic key rather than
                // the current session key.
                val sessionKey =
                    if (isExamSubmitted) topicQuiz.topicKey else topicQuiz.sessionKey
                // Questions without a key or without a question usage are dropped, so the result
                // can be shorter than the question list.
                if (sessionKey != null && questionUsage != null) {
                    questionUsage.findLatestAnswerUsageBySessionKey(sessionKey, isExamSubmitted)
                } else {
                    null
                }
            }
            .sortedBy { it.lastUse.time }
            .toMutableList()
    }

    /**
     * Any emission from any source triggers a full rebuild; null sources are skipped.
     */
    private fun observeSources() {
        listOfNotNull(
            topicData,
            usageData,
            topicUsageData,
            isPaid,
            hasAyaStudyGuide,
            shouldShowTextBookSale,
        ).forEach {
            addSource(it) {
                rebuildPane()
            }
        }
    }

    /**
     * Detaches every current source so this mediator stops rebuilding from them.
     */
    fun removeSourceObservers() {
        listOfNotNull(
            topicData,
            usageData,
            topicUsageData,
            isPaid,
            hasAyaStudyGuide,
            shouldShowTextBookSale,
        ).forEach {
            removeSource(it)
        }
    }

    /**
     * Only stores values; nothing is rebuilt here. If sources already have values, setSources can
     * trigger a rebuild right away, so this should be called before setSources for the first pane
     * to use it.
     */
    fun setSelection(
        chapterId: String?,
        lessonIndex: Int?,
        initialQuestionId: String?,
        quizAndReview: Boolean,
        todoItem: TodoItem?,
        fromResults: Boolean,
        shouldShowResults: Boolean,
    ) {
        // Selection
        this.pendingChapterId = chapterId
        this.lessonIndex = lessonIndex
        this.pendingQuestionId = initialQuestionId

        // External/Dependency Objects
        this.quizAndReview = quizAndReview
        this.todoItem = todoItem
        this.fromResults = fromResults
        this.shouldShowResults = shouldShowResults
    }

    /**
     * Takes effect only at the next rebuild, because no rebuild is triggered here.
     */
    fun setShowOpenTopicGallery(isShowOpenTopicGallery: Boolean) {
        this.showOpenTopicGallery = isShowOpenTopicGallery
    }

    /**
     * Sources are detached before being replaced. MediatorLiveData rejects adding a source that is
     * already present with a different observer, and each call here creates new lambdas.
     */
    fun setSources(
        topicData: LiveData<Topic?>,
        usageData: LiveData<List<Usage>>,
        topicUsageData: LiveData<TopicUsage?>,
        isPaid: LiveData<Boolean>,
        hasAyaStudyGuide: LiveData<Boolean?>?,
        shouldShowTextBookSale: LiveData<Boolean>,
    ) {
        removeSourceObservers()

        this.topicData = topicData
        this.usageData = usageData
        this.topicUsageData = topicUsageData
        this.isPaid = isPaid
        this.hasAyaStudyGuide = hasAyaStudyGuide
        this.shouldShowTextBookSale = shouldShowTextBookSale

        observeSources()
    }

    companion object {
        /**
         * Puts the buy item first, when shown, followed by one download item for each non-null
         * document of the given usage.
         */
        private fun buildActionItems(
            topic: Topic,
            usage: Usage,
            shouldShowBuy: Boolean,
            onSale: Boolean,
        ): List<TopicPaneItem> = buildList {
            if (shouldShowBuy) {
                add(ActionBuyItem(courseId = topic.courseId, isOnSale = onSale))
            }
            usage.documents?.filterNotNull()?.forEach {
                add(ActionDownloadItem(topicName = topic.name, document = it))
            }
        }

        /**
         * chapterIndex is the item's position in the returned list. overallPosition is the
         * zero-based lesson index and counts unknown lessons too.
         */
        private fun buildChapterItems(
            context: Context,
            topic: Topic,
            topicUsage: TopicUsage,
            usage: Usage,
            quesChapterItem: QuestionChapterItem?,
            videoManager: VideoManager,
        ): MutableList<ChapterItem> {
            val chapterItems = mutableListOf<ChapterItem>()
            val lessons = topic.lessons ?: return chapterItems
            val viewedChapterIds = mutableListOf<String>()

            // Viewed chapter ids are pooled from all lesson usages, so a chapter counts as
            // complete if any lesson usage lists it.
            topicUsage.lessonUsages.forEach { lessonUsage ->
                viewedChapterIds.addAll(lessonUsage.viewedChapterIds)
            }
            var overallPosition = -1
            lessons.forEach { lesson ->
                overallPosition++
                when (lesson.chapterType) {
                    ChapterType.LESSON -> {
                        // mapIndexed runs before addAll, so chapterItems.size + i gives running
                        // positions; for example, after one video item, two text chapters get
                        // indices 1 and 2.
                        val ch = lesson.chapters?.mapIndexed { i, chapter ->
                            TextChapterItem(
                                chapterIndex = chapterItems.size + i,
                                chapterId = chapter.id,
                                chapterTitle = chapter.getChapterFallbackLabel(context),
                                studyStatus = if (chapter.id in viewedChapterIds) {
                                    StudyStatus.COMPLETE
                                } else {
                                    StudyStatus.NOT_STARTED
                                },
                            )
                        }

                        ch?.let { chapterItems.addAll(it) }
                    }
                    ChapterType.VIDEO -> {
                        // Only the first chapter of a video lesson becomes an item; any further
                        // chapters are ignored.
                        lesson.chapters?.firstOrNull()?.let { chapter ->
                            val chapterId = chapter.id
                            val videoId = chapter.getBrightcoveVideoId()
                            // Checks are ordered: a missing or empty video id wins, then a
                            // completed download, then a queue entry looked up by chapter id, not
                            // video id.
                            val downloadStatus = when {
                                videoId.isNullOrEmpty() -> VideoDownloadStatus(
                                    status = DownloadStatus.NOT_SUPPORTED
                                )
                                videoManager.getDownloadedVideo(videoId).isNotNull() -> VideoDownloadStatus(
                                    status = DownloadStatus.COMPLETE
                                )
                                videoManager.isQueued(chapterId) -> VideoDownloadStatus(
                                    status = DownloadStatus.IN_PROGRESS
                                )
                                else -> VideoDownloadStatus(status = DownloadStatus.NONE)
                            }
                            chapterItems.add(
                                VideoChapterItem(
                                    chapterIndex = chapterItems.size,
                                    chapterId = chapterId,
                                    videoId = videoId,
                                    chapterTitle = chapter.title,
                                    chapterSubtitle = chapter.formatVideoDuration(context),
                                    videoStudyStatus = chapter.getVideoStudyStatus(topicUsage, usage, overallPosition),
                                    videoDownloadStatus = downloadStatus,
                                )
                            )
                        }
                    }
                    ChapterType.READ_ALOUD_TRAINING -> {
                        // As with video lessons, only the first chapter becomes an item.
                        lesson.chapters?.firstOrNull()?.let {
                            chapterItems.add(
                                RATChapterItem(
                                    chapterIndex = chapterItems.size,
                                    chapterId = it.id,
                                    chapterTitle = it.getChapterLabel(context),
                                    studyStatus = if (it.id in viewedChapterIds) {
                                        StudyStatus.COMPLETE
                                    } else {
                                        StudyStatus.NOT_STARTED
                                    },
                                )
                            )
                        }
                    }
                    // Unknown lessons add no item but still advance overallPosition.
                    ChapterType.UNKNOWN -> {
                        Timber.e("Unknown Lesson.chapterType found")
                    }
                }
            }
            // The question chapter always goes last, after every lesson chapter.
            if (quesChapterItem != null) {
                chapterItems.add(quesChapterItem)
            }
            return chapterItems
        }

        /**
         * Returns null when the topic has no questions, which also empties the question list in
         * rebuildPane.
         */
        private fun buildQuestionChapterItem(context: Context, topic: Topic): QuestionChapterItem? {
            // edge case with 0 questions at topic
            if (topic.questions.isEmpty() || topic.numberOfQuestions == 0) {
                // Reports the empty topic as a JSON payload before dropping the question chapter.
                Crashlytics.logFatal(
                    JsonUtil.snakeCaseGson.toJson(
                        mapOf(
                            "screen" to "TOPIC_PANE",
                            "reason" to "topic.questions is zero",
                            "topic_id" to topic.id,
                            "schedule_id" to topic.scheduleId,
                        )
                    )
                )
                return null
            }
            // A blank or missing topic label falls back to the app's string resource.
            val quesChapterLabel = if (topic.questionsLabel.isNullOrBlank()) {
                // default translation
                context.getString(R.string.V3)
            } else {
                topic.questionsLabel!!
            }
            // The subtitle is formatted with the topic's question count.
            val quesChapterWithSum =
                context.getString(R.string.W3, topic.numberOfQuestions)
            return QuestionChapterItem(
                questionTitle = quesChapterLabel,
                questionSubtitle = quesChapterWithSum,
            )
        }

        /**
         * Each title uses the 1-based position, so the first question is formatted with 1 while
         * questionIndex stays 0.
         */
        private fun buildQuestionItems(context: Context, topic: Topic): List<QuestionItem> {
            return topic.questions.mapIndexed { index, question ->
                QuestionItem(
                    id = question.id,
                    questionTitle = context.getString(R.string.Y3, index + 1),
                    questionIndex = index,
                    answerType = AnswerType.fromApiName(question.answerType),
                )
            }
        }

        /**
         * Builds a placeholder usage for a topic nobody has started: zero attempts and one null
         * score per question.
         */
        private fun buildDefaultUsage(topic: Topic): Usage {
            return Usage().apply {
                status = Usage.Status.NOT_STARTED
                topicId = topic.id
                scheduleId = topic.scheduleId
                attemptsCount = 0
                scores = ArrayList(Collections.nCopies<Boolean?>(topic.numberOfQuestions, null))
            }
        }
    }
}
