/*
 * Drives a study lesson screen. It loads a topic and its usage data, turns them into a TopicPane
 * held in topicPaneData, and exposes that pane, a view state and one-shot effects as LiveData.
 * loadTopic first seeds the pane's selection, then fetchData fetches the topic, usages and topic
 * usage on a background dispatcher. observeTopic then runs on the main thread and connects the
 * repository LiveData to the pane and to documentData. Chapter and question navigation replace the
 * pane with modified copies and emit effects such as OpenChapter or OpenQuiz for the screen to
 * handle. Observers added with observeForever in init and observeTopic are removed in onCleared.
 */
package com.meldenor.school.assignment.ui.study.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.meldenor.schema.ChapterType
import com.meldenor.schema.Document
import com.meldenor.schema.ScheduleTodoItem
import com.meldenor.schema.SubmittableTodoItem
import com.meldenor.schema.Topic
import com.meldenor.schema.TodoItem
import com.meldenor.schema.Usage
import com.meldenor.schema.VideoDownloadRequest
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.lib.ErrorUtil
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.lib.TopicQuiz
import com.meldenor.school.assignment.lib.isDownloadRestricted
import com.meldenor.school.assignment.lib.isPlayable
import com.meldenor.school.assignment.lib.error.NetworkError
import com.meldenor.school.assignment.lib.error.TopicForbiddenError
import com.meldenor.school.assignment.lib.error.UnknownError
import com.meldenor.school.assignment.lib.error.UnsupportedContentError
import com.meldenor.school.assignment.lib.error.UserReadableError
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.VideoManager
import com.meldenor.school.assignment.model.repository.CourseRepository
import com.meldenor.school.assignment.model.repository.TodoItemRepository
import com.meldenor.school.assignment.model.repository.TopicRepository
import com.meldenor.school.assignment.model.repository.TopicUsageRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import com.meldenor.school.assignment.ui.study.v2.drawer.ChapterItem
import com.meldenor.school.assignment.ui.study.v2.drawer.DownloadStatus
import com.meldenor.school.assignment.ui.study.v2.drawer.Position
import com.meldenor.school.assignment.ui.study.v2.drawer.QuestionChapterItem
import com.meldenor.school.assignment.ui.study.v2.drawer.QuestionItem
import com.meldenor.school.assignment.ui.study.v2.drawer.TopicPane
import com.meldenor.school.assignment.ui.study.v2.drawer.TopicPaneData
import com.meldenor.school.assignment.ui.study.v2.drawer.TopicPaneItemType
import com.meldenor.school.assignment.ui.study.v2.drawer.VideoChapterItem
import com.meldenor.school.assignment.ui.study.v2.drawer.VideoDownloadStatus
import com.meldenor.school.assignment.ui.study.v2.drawer.createNewUsage
import com.meldenor.school.assignment.ui.study.v2.drawer.createTopicUsage
import com.meldenor.school.assignment.ui.study.v2.pdf.PdfFragment
import com.meldenor.school.assignment.ui.study.v2.quiz.Quiz

import jp.ellanix.android.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import timber.log.Timber

class LessonsViewModel(
    private val app: QLearnApp,
    private val courseRepository: CourseRepository,
    private val todoItemRepository: TodoItemRepository,
    private val topicRepository: TopicRepository,
    private val topicUsageRepository: TopicUsageRepository,
    private val usageRepository: UsageRepository,
    private val videoManager: VideoManager
) : ViewModel() {

    // config variable
    private val viewState: LessonViewStateData = LessonViewStateData()
    /**
     * distinctUntilChanged keeps observers from being called again when a setter stores a state
     * equal to the current one.
     */
    fun observeViewState(): LiveData<LessonViewState> = viewState.distinctUntilChanged()

    fun setPdfViewMode(pdfViewMode: PdfViewMode) {
        viewState.setPdfViewMode(pdfViewMode)
    }

    // ----------------------------------------------------------------------------------------------------
    // info variable

    val pdfViewMode: PdfViewMode get() = viewState.value?.pdfViewMode ?: PdfViewMode.HIDDEN

    /**
     * Null until a pane exists and setQuiz has stored a quiz in it.
     */
    val quiz: Quiz? get() = topicPaneData.value?.quiz

    // ----------------------------------------------------------------------------------------------------
    // data variable

    val currentPane: TopicPane? get() = topicPaneData.value
    /**
     * Repeated equal panes are filtered out, so replacing the pane with an equal copy does not
     * redraw the drawer.
     */
    fun observePanes(): LiveData<TopicPane> = Transformations.distinctUntilChanged(topicPaneData)

    /**
     * effects is a LiveEvent, so each posted effect is meant to be handled once rather than
     * replayed to a re-subscribing observer.
     */
    fun observeEffects(): LiveData<LessonViewEffect> = effects

    fun observeDocument(): LiveData<Document> = Transformations.distinctUntilChanged(documentData)

    /**
     * Filled only by the source that observeTopic adds, so it stays empty until a topic has been
     * observed.
     */
    private val documentData = MediatorLiveData<Document>()

    /**
     * Reads isVideoFullscreen from the view state and gives false while no state has been set.
     */
    val isReady: Boolean get() = viewState.value?.isVideoFullscreen ?: false

    /**
     * Returns the pane's nextChapter.
     */
    val currentChapter: ChapterItem? get() = topicPaneData.value?.nextChapter

    /**
     * Declared before paneChanges, whose initializer calls observePanes and reads this field.
     * Kotlin initializes properties in declaration order, so moving this field below paneChanges
     * would break that call.
     */
    private val topicPaneData: TopicPaneData = TopicPaneData(app, app.appComponent.preferences, videoManager)

    /**
     * Only a ScheduleTodoItem carries the quizAndReview flag; any other type, and null, gives
     * false.
     */
    fun isQuizReview(todoItem: SubmittableTodoItem?): Boolean = when (todoItem) {
        is ScheduleTodoItem -> todoItem.quizAndReview
        else -> false
    }

    private val effects = LiveEvent<LessonViewEffect>()

    fun postEffect(lessonViewEffect: LessonViewEffect) {
        effects.value = lessonViewEffect
    }

    fun postOpenResult() {
        effects.value = OpenResult
    }

    /**
     * Returns -1 when the topic usage has no attempts, otherwise the last-attempt correct count as
     * a truncated percentage of the topic's question count. For example, 7 correct of 9 gives
     * 77.7, which becomes 77.
     */
    fun getQuiz(topicQuiz: TopicQuiz): Int {
        return when {
            topicQuiz.topicUsage.attempts.isEmpty() -> {
                -1
            }
            else -> {
                (100.0 * topicQuiz.topicUsage
                    .questionsCorrectLastTimeCount / topicQuiz.topic.numberOfQuestions)
                    .toInt()
            }
        }
    }

    fun getCorrectPercent(topicQuiz: TopicQuiz): Int {
        // Counts the current question states marked CORRECT, so unanswered and wrong questions
        // both lower the result. For example, 3 correct of 4 questions gives 75.
        val correctCount = topicQuiz.questionStates.count { it == Usage.QuestionState.CORRECT }
        return (100.0 * correctCount / topicQuiz.topic.numberOfQuestions).toInt()
    }

    /**
     * Removes the stored download for the item's video and resets its status to NONE. Items
     * without a video ID are ignored.
     */
    fun downloadVideo(item: VideoChapterItem) {
        val videoId = item.videoId ?: return

        videoManager.removeDownload(videoId)

        // Then set the VideoDownloadStatus of this video ID to a NONE status.
        topicPaneData.value?.withVideoDownloadStatus(
            videoId,
            VideoDownloadStatus(DownloadStatus.NONE)
        )?.let {
            // withVideoDownloadStatus may return null; the pane is only replaced when it returns a
            // copy.
            topicPaneData.value = it
        }
    }

    /**
     * Leaving full screen always returns to the video layout, not to HIDDEN.
     */
    fun setFullScreen(fullscreen: Boolean) {
        if (fullscreen) {
            viewState.setPdfViewMode(PdfViewMode.FULL_SCREEN)
        } else {
            viewState.setPdfViewMode(PdfViewMode.WITH_VIDEO)
        }
    }

    // ----------------------------------------------------------------------------------------------------
    // Lesson content screens

    private var topicChanges: LiveData<Topic>? = null

    /**
     * Forwards each non-null topic from the current topic LiveData into the view state.
     */
    private val topicObserver: Observer<Topic> = object : Observer<Topic> {
        override fun onChanged(topic: Topic?) {
            topic?.let {
                viewState.setTopic(it)
            }
        }
    }

    /**
     * Recomputes the navigation button states every time a distinct pane is emitted, through
     * paneChanges.
     */
    private val paneObserver = object : Observer<TopicPane> {
        override fun onChanged(pane: TopicPane?) {
            pane?.let {
                // Navigation is only possible outside questions and while the pane is not locked.
                val canNavigate = it.currentChapter.type != TopicPaneItemType.QUESTION &&
                    !it.isExamClosed && !it.isSubmitting
                // The first flag comes from nextChapter and the second from previousChapter. Both
                // are false whenever canNavigate is false, whatever the chapters are.
                viewState.setButtonStates(
                    canNavigate && it.nextChapter.isPlayable(),
                    canNavigate && it.previousChapter.isPlayable()
                )
            }
        }
    }

    // ----------------------------------------------------------------------------------------------------
    // Methods
    fun startDownload(downloadRequest: VideoDownloadRequest) {
        // When downloads are restricted, nothing is marked and the transfer is not started.
        if (app.isDownloadRestricted()) return

        topicPaneData.value?.let { pane ->
            // Set pane state according to the download requests.
            val updatedPane = pane.withVideoDownloadStatus(
                downloadRequest.videoId,
                VideoDownloadStatus(DownloadStatus.IN_PROGRESS)
            )
            // The pane shows IN_PROGRESS before the transfer starts. If there is no pane at all,
            // the transfer is not started either.
            if (updatedPane != null) topicPaneData.value = updatedPane

            videoManager.startDownload(app.applicationContext, downloadRequest)
        }
    }

    suspend fun createDownloadRequest(
        item: VideoChapterItem
    ): VideoDownloadRequest? {
        // Only items whose status is NONE or ERROR can get a new request, so a running or finished
        // download returns null.
        if (listOf(DownloadStatus.NONE, DownloadStatus.ERROR).contains(item.videoDownloadStatus.status).not()) {
            return null
        }

        if (videoManager.isDownloaded(item.chapterId)) {
            return null
        }

        // The checks above run first, so an item without a video ID still passes through the
        // status and isDownloaded checks.
        val videoId = item.videoId ?: return null

        val downloadRequest = VideoDownloadRequest().apply {
            this.videoId = videoId
            chapterId = item.chapterId
            chapterName = item.chapterTitle

            // apply is inline, so these returns exit createDownloadRequest itself and yield null,
            // not just the apply block.
            val topicPane = topicPaneData.value ?: run {
                Timber.e(IllegalStateException(), "createDownloadRequest: TopicPane Data is null")
                return null
            }
            val topic = topicRepository.getTopic(topicPane.scheduleId, topicPane.topicId) ?: run {
                Timber.e(IllegalStateException(), "createDownloadRequest: Topic is null")
                return null
            }

            // Finds the lesson whose first chapter is this item. If no lesson matches,
            // chapterIndex becomes -1.
            val index = topic.lessons.indexOfFirst { it.chapters?.getOrNull(0)?.id == item.chapterId }
            chapterIndex = index
            topicId = topic.id
            topicName = topic.name
            scheduleId = topic.scheduleId

            // When the course is not stored yet, it is fetched, which suspends until the fetch
            // completes, and then read again. It is null only if it is still missing after the
            // fetch.
            val course = courseRepository.getCourse(topic.courseId) ?: run {
                // Fetch the data and try to obtain the course again.
                courseRepository.fetchCourse(topic.courseId).await()
                courseRepository.getCourse(topic.courseId)
            } ?: run {
                Timber.e(IllegalStateException(), "createDownloadRequest: Course is null")
                return null
            }
            courseId = course.id
            courseName = course.name

            // Nullable fields
            course.bundles?.firstOrNull { it.name == topic.bundleName }?.let {
                bundleId = it.id
                bundleName = it.name
            }
            course.preview?.presenter?.let {
                presenterName = it.name
                presenterImageUrl = it.pictureUrl
            }

            (todoItemRepository.getTodoItem(topic.scheduleId) as? SubmittableTodoItem)?.let {
                todoId = it.scheduleId
                if (it is TodoItem) {
                    todoName = it.name
                }
            }

        }

        return downloadRequest
    }

    /**
     * Applies a status that may be reported off the main thread, which is why the pane is updated
     * with postValue.
     */
    fun updateDownloadStatus(videoId: String, downloadStatus: VideoDownloadStatus) {
        topicPaneData.value?.let { pane ->
            val updatedData = pane.withVideoDownloadStatus(videoId, downloadStatus)
            if (updatedData != null) {
                topicPaneData.postValue(updatedData)

                if (downloadStatus.status == DownloadStatus.ERROR) {
                    // postValue is applied later, so the chapter is looked up in updatedData
                    // rather than in topicPaneData.value.
                    val videoChapterItem = updatedData.findVideoChapter(videoId)
                    if (videoChapterItem != null) {
                        effects.value = ShowVideoDownloadFailure(videoChapterItem)
                    } else {
                        Crashlytics.log("ChapterItem for Retry Download action cannot be found")
                    }
                }
            }
        }
    }

    /**
     * Only the view state is reset; the pane and its sources are left as they are.
     */
    fun clearState() {
        viewState.resetState()
    }

    /**
     * Does nothing while there is no pane. Otherwise the pane with the new selection is stored
     * before branching on the selected chapter's type.
     */
    fun openChapter(chapterItem: ChapterItem, questionId: String? = null) {
        val pane = topicPaneData.value ?: return
        pane.withSelectedChapter(chapterItem).also {
            topicPaneData.value = it
            when (it.currentChapter.type) {
                TopicPaneItemType.VIDEO -> {
                    effects.value = OpenChapter(chapterItem)
                    viewState.setPdfViewMode(PdfViewMode.WITH_VIDEO)
                }
                TopicPaneItemType.TEXT,
                TopicPaneItemType.RAT -> {
                    effects.value = OpenChapter(chapterItem)
                    viewState.setPdfViewMode(PdfViewMode.HIDDEN)
                }
                TopicPaneItemType.QUESTION -> {
                    // The quiz is taken from the pane that existed before the selection, and the
                    // new pane is passed on as nextPane so the question is selected on it.
                    openQuestion(pane.quiz!!.topicQuiz, it, questionId)
                    viewState.setPdfViewMode(PdfViewMode.HIDDEN)
                }
                else ->
                    throw UnsupportedOperationException("The selected TopicPaneItem MUST NOT be selectable. Something wrong in code?")
            }
        }
    }

    /**
     * Opens the pane's previousChapter, if there is one.
     */
    fun openLastChapter() {
        topicPaneData.value?.previousChapter?.also {
            openChapter(it)
        }
    }

    /**
     * Opens the pane's nextChapter, if there is one.
     */
    fun openFirstChapter() {
        topicPaneData.value?.nextChapter?.also {
            openChapter(it)
        }
    }

    fun openQuestion(
        topicQuiz: TopicQuiz,
        nextPane: TopicPane? = null,
        questionId: String? = null
    ) {
        topicPaneData.value?.also { pane ->
            // A given question ID takes precedence over the quiz's own question IDs.
            val questions =
                questionId?.let { listOf(it) } ?: topicQuiz.questionIds

            // Uses the topic index of the first question ID, or 0 when there are none.
            val questionNumber =
                if (questions.isNotEmpty()) {
                    topicQuiz.topic.getIndexById(
                        questions.first()
                    )
                } else {
                    0
                }

            // The question is looked up in the current pane. When no question has that number, the
            // pane's currentQuestion is selected instead.
            pane.getQuestionByNumber(questionNumber)?.also {
                selectQuestion(it, nextPane)
            } ?: run {
                selectQuestion(pane.currentQuestion, nextPane)
            }
        }
    }

    fun selectQuestion(questionItem: QuestionItem, nextPane: TopicPane? = null) {
        // A pane passed in by openChapter takes precedence over the stored one.
        val pane = nextPane ?: topicPaneData.value

        pane?.let {
            val lastQuestion =
                pane
                    .items
                    .filterIsInstance(QuestionChapterItem::class.java)
                    .firstOrNull { item ->
                        item.position == Position.LAST
                    }

            // When the pane has a question chapter at Position.LAST, both it and the question are
            // selected; otherwise only the question is.
            if (lastQuestion != null) {
                topicPaneData.value = it.withSelection(questionItem, lastQuestion)
            } else {
                topicPaneData.value = it.withSelectedQuestion(questionItem)
            }

            // OpenQuiz is emitted only when a pane was available.
            effects.value = OpenQuiz(questionItem)
        }
    }

    fun clearPaneFlags() {
        // Sets isExamClosed to true. requireNotNull throws when no pane exists yet.
        topicPaneData.postValue(requireNotNull(topicPaneData.value).copy(isExamClosed = true))
    }

    fun loadTopic(
        topicId: String,
        scheduleId: String,
        courseId: String?,
        chapterId: String?,
        lessonOrder: Int?,
        questionId: String?,
        isExamClosed: Boolean,
        shouldAutoSelectChapter: Boolean,
        isExamMode: Boolean
    ) {
        // The selection is seeded on topicPaneData before fetchData starts, so it is already in
        // place when the sources are attached in observeTopic.
        viewState.showLoading()
        todoItemRepository.getTodoItem(scheduleId).also {
            topicPaneData.setSelection(
                chapterId,
                lessonOrder,
                questionId,
                isExamClosed,
                it,
                shouldAutoSelectChapter,
                isExamMode
            )
        }

        fetchData(topicId, scheduleId, courseId)
    }

    fun setSubmitting(isSubmitting: Boolean) {
        topicPaneData.postValue(requireNotNull(topicPaneData.value).copy(isSubmitting = isSubmitting))
    }

    /**
     * Steps run in order on Dispatchers.Default: topic, the course for the dummy schedule, usages,
     * then topic usage. observeTopic runs only after all of them succeed.
     */
    fun fetchData(topicId: String, scheduleId: String, courseId: String?): Job = viewModelScope.launch(Dispatchers.Default) {
        try {
            // Topic
            topicRepository.fetchTopic(topicId, scheduleId).await()
            val topic = topicRepository.getTopic(scheduleId, topicId)
                ?: run {
                    // The topic was just fetched; if it still cannot be read back, the failure is
                    // logged with its IDs and rethrown into the generic handler below.
                    val e = IllegalStateException("Recently fetched Topic cannot be found in local database")
                    Crashlytics.log(
                        JsonUtil.GSON_FOR_API.toJson(
                            mapOf(
                                "screen" to "TOPIC_PANE",
                                "reason" to "Freshly fetched topic is null",
                                "topic_id" to topicId,
                                "schedule_id" to scheduleId
                            )
                        )
                    )
                    Crashlytics.recordException(e)
                    throw e
                }

            // Course (dummy schedule only)
            if (scheduleId == "!DUMMY_SCHEDULE_ID") {
                val cId = courseId ?: topic.courseId
                cId?.let { courseRepository.fetchCourse(it).await() }
            }

            // Usage
            usageRepository.fetchUsages(scheduleId, listOf(topicId), true).await()
            // When the fetch leaves no usage for this topic, a new one is created locally so that
            // the pane has a usage to observe.
            if (usageRepository.getUsages(scheduleId, listOf(topicId)).isEmpty()) {
                // Add a new usage if usages are empty.
                usageRepository.insertUsage(topic.createNewUsage())
            }

            // TopicUsage
            topicUsageRepository.fetchTopicUsage(topicId, scheduleId).await()
            // Same rule for the topic usage: a local one is inserted when none exists after the
            // fetch.
            if (topicUsageRepository.getTopicUsage(scheduleId, topicId) == null) {
                topicUsageRepository.insertTopicUsage(topic.createTopicUsage())
            }

            withContext(Dispatchers.Main) {
                observeTopic(topicId, scheduleId)
            }
        } catch (e: UnsupportedContentError) {
            // This handler comes before the generic Exception handler, so unsupported content
            // switches to the web view instead of showing an error.
            Timber.e(e, "UnsupportedContentError")

            withContext(Dispatchers.Main) {
                effects.postValue(SwitchToWeb)
            }
        } catch (e: Exception) {
            Timber.e(e, "Generic Exception")

            // Classifies the failure for the view. The topic-forbidden check runs before the
            // network check.
            val error: UserReadableError =
                when {
                    ErrorUtil.isTopicForbiddenError(e) -> TopicForbiddenError()
                    ErrorUtil.isNetworkError(e) -> NetworkError()
                    else -> UnknownError()
                }

            val message = app.getString(R.string.common_error)

            when {
                // On a network failure the lesson can still open offline when at least one of its
                // videos has a playable download. Otherwise the common error message is shown.
                error is NetworkError && hasPlayableVideos(scheduleId, topicId) -> {
                    withContext(Dispatchers.Main) {
                        observeTopic(topicId, scheduleId)
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        viewState.showError(message, error)
                    }
                }
            }
        }
    }

    /**
     * Must run on the main thread. Each call replaces the topic observer and adds a further source.
     */
    fun observeTopic(topicId: String, scheduleId: String) {
        // Observe the data source to detect data update.
        val topicData = topicRepository.observeTopic(topicId, scheduleId)
        val scheduleUsages = usageRepository.observeUsages(scheduleId, listOf(topicId))
        val usageData = topicUsageRepository.observeTopicUsage(topicId, scheduleId)
        // The pane is built from these three sources, so they are handed over together.
        topicPaneData.setSources(topicData, scheduleUsages, usageData)

        // The previous topic LiveData is detached first; otherwise an earlier topic could keep
        // writing into the view state.
        topicChanges?.removeObserver(topicObserver)
        topicChanges = Transformations.distinctUntilChanged(topicData).also { it.observeForever(topicObserver) }
        // Uses the first document of the first usage, or the no-PDF document when that usage has
        // none. An empty usage list leaves the current document unchanged.
        documentData.addSource(Transformations.distinctUntilChanged(scheduleUsages)) {
            it.firstOrNull()?.let { usage ->
                documentData.value = usage.documents?.firstOrNull() ?: PdfFragment.getNoPdf()
            }
        }
    }

    /**
     * Walks VIDEO lessons, their chapters, sections and section content, and reports whether any
     * referenced video has a playable download. It gives false when the topic is not stored or has
     * no such videos.
     */
    private fun hasPlayableVideos(scheduleId: String, topicId: String) = topicRepository
        .getTopic(scheduleId, topicId)
        ?.lessons
        ?.filter { lesson ->
            lesson.chapterType == ChapterType.VIDEO
        }
        ?.flatMap { lesson ->
            lesson.chapters ?: emptyList()
        }
        ?.flatMap { chapterType ->
            chapterType.sections
        }
        ?.map { section ->
            section.sectionContent
        }
        ?.any { sectionContent ->
            videoManager.findDownload(sectionContent.videoId).isPlayable()
        }
        ?: false

    fun setPdfEnabled(enabled: Boolean) {
        // Sets the drawer-open flag in the view state.
        viewState.setDrawerOpen(enabled)
    }

    fun setProgress(currentIndex: Int) {
        viewState.setCurrentIndex(currentIndex)
    }

    /**
     * No-op while there is no pane. postValue applies the quiz asynchronously, so quiz reads may
     * still return the old value right after this call.
     */
    fun setQuiz(quiz: Quiz) {
        topicPaneData.value?.let { pane ->
            topicPaneData.postValue(
                pane.copy(quiz = quiz)
            )
        }
    }

    fun applyUsage(usage: Usage) {
        // Throws IllegalStateException when no quiz has been set. The scores are copied into the
        // existing TopicQuiz in place.
        val quiz = checkNotNull(topicPaneData.value?.quiz)
        val topicQuiz = quiz.topicQuiz
        topicQuiz.topic.questions.forEach { question ->
            // Get the question index.
            val index = topicQuiz.topic.getIndexById(question.id)
            // Reads the usage score at the same index the topic gives the question, so scores must
            // be ordered by question index.
            topicQuiz.setScore(index, usage.scores[index])
        }

        // Posts a copy of the pane so that the distinctUntilChanged observers still receive the
        // updated quiz.
        topicPaneData.value?.let { pane ->
            topicPaneData.postValue(pane.copy(quiz = pane.quiz!!.copy(topicQuiz = topicQuiz)))
        }
    }

    override fun onCleared() {
        // Both observers were added with observeForever and are not tied to a lifecycle, so they
        // are removed here explicitly.
        paneChanges.removeObserver(paneObserver)
        topicChanges?.removeObserver(topicObserver)

        // Detaches the repository sources that observeTopic attached.
        topicPaneData.removeSources()

        super.onCleared()
    }

    // Kept so that the observer added in init can be removed from the same LiveData.
    private val paneChanges: LiveData<TopicPane> = observePanes()

    init {
        // Runs after every property above has been initialized, so paneChanges and paneObserver
        // are both ready.
        paneChanges.observeForever(paneObserver)
    }
}
