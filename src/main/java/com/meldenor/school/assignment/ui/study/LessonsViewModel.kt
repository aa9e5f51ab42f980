package com.meldenor.school.assignment.ui.study

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.meldenor.schema.ChapterType
import com.meldenor.schema.Document
import com.meldenor.schema.ScheduleTodoItem
import com.meldenor.schema.SubmittableTodoItem
import com.meldenor.schema.TodoItem
import com.meldenor.schema.Topic
import com.meldenor.schema.Usage
import com.meldenor.schema.VideoDownloadRequest
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.data.repository.textbooksale.TextbookSaleRepository
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepository
import com.meldenor.school.assignment.core.model.course.CourseId
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.lib.ErrorUtil
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.lib.error.BookmarkErrorHandler
import com.meldenor.school.assignment.lib.error.NetworkError
import com.meldenor.school.assignment.lib.error.TopicForbiddenError
import com.meldenor.school.assignment.lib.error.UnknownError
import com.meldenor.school.assignment.lib.error.UnsupportedContentError
import com.meldenor.school.assignment.lib.error.UserReadableError
import com.meldenor.school.assignment.lib.error.VideoForbiddenDuringTestError
import com.meldenor.school.assignment.lib.error.toUserReadableError
import com.meldenor.school.assignment.lib.isNotNull
import com.meldenor.school.assignment.lib.showToastIfOffline
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.VideoManager
import com.meldenor.school.assignment.model.repository.CourseRepository
import com.meldenor.school.assignment.model.repository.TodoItemRepository
import com.meldenor.school.assignment.model.repository.TopicRepository
import com.meldenor.school.assignment.model.repository.TopicUsageRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.ui.study.drawer.ChapterItem
import com.meldenor.school.assignment.ui.study.drawer.DownloadStatus
import com.meldenor.school.assignment.ui.study.drawer.Position
import com.meldenor.school.assignment.ui.study.drawer.QuestionChapterItem
import com.meldenor.school.assignment.ui.study.drawer.QuestionItem
import com.meldenor.school.assignment.ui.study.drawer.TopicPane
import com.meldenor.school.assignment.ui.study.drawer.TopicPaneData
import com.meldenor.school.assignment.ui.study.drawer.TopicPaneItemType
import com.meldenor.school.assignment.ui.study.drawer.VideoChapterItem
import com.meldenor.school.assignment.ui.study.drawer.VideoDownloadStatus
import com.meldenor.school.assignment.ui.study.drawer.createUsage
import com.meldenor.school.assignment.ui.study.pdf.PdfWebViewFragment
import com.meldenor.school.assignment.ui.study.quiz.Quiz
import com.meldenor.school.assignment.lib.TopicQuiz

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

import timber.log.Timber

internal class LessonsViewModel(
    private val app: QLearnApp,
    private val courseRepository: CourseRepository,
    private val userCourseRepository: UserCourseRepository,
    private val todoItemRepository: TodoItemRepository,
    private val topicRepository: TopicRepository,
    private val topicUsageRepository: TopicUsageRepository,
    private val usageRepository: UsageRepository,
    private val textbookSaleRepository: TextbookSaleRepository,
    private val videoManager: VideoManager,
    private val activeUserHolder: ActiveUserHolder,
    private val dispather: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel(), BookmarkErrorHandler {

    private val courseIdFlow = MutableStateFlow<CourseId?>(null)

    /**
     * False while the course id is unknown; true once any stored user course has the same course
     * id.
     */
    private val isBookmarked: StateFlow<Boolean> = stateInViewModel(
        combine(
            courseIdFlow,
            userCourseRepository.observeUserCourses(),
        ) { courseId, userCourses ->
            userCourses.any { courseId != null && it.courseId == courseId }
        },
        initialValue = false,
    )

    /**
     * Tracks the current view state such as navigation enabled / disabled, PDF view mode and
     * error state.
     *
     * Stays until the ViewModel dies.
     */
    private val viewStateData = LessonViewStateData()

    /**
     * Used to communicate directly with the Activity. i.e. Opening a chapter or question, showing
     * an error or opening the results page.
     *
     * Implemented based on [LiveEvent] so that only one observer will observe this stream and the
     * event cannot be fired multiple times for new subscribers.
     */
    private val effects: LiveEvent<LessonViewEffect> = LiveEvent()

    /**
     * Observes the [Topic] data to update the ViewState data and the topic pane.
     *
     * Stays until the ViewModel dies.
     */
    private val topicObserver = Observer<Topic?> { topic ->
        topic ?: return@Observer
        viewStateData.setTopic(topic)
        // The topic gallery entry is shown only when the course is accessible.
        topicPaneData.setShowOpenTopicGallery(topic.isCourseAccessible)
    }

    /**
     * Observes the [TopicPane] data to update the navigation state of the ViewState data.
     *
     * Stays until the ViewModel dies.
     */
    private val paneObserver = Observer<TopicPane?> { topicPane ->
        topicPane ?: return@Observer
        // Previous and next stay hidden while a question is shown, in exam mode, and in quiz and
        // review mode.
        val navAvailable = topicPane.currentChapterItem.itemType != TopicPaneItemType.QUESTION &&
                !topicPane.examMode &&
                !topicPane.quizAndReview
        viewStateData.setNavigationEnabled(
            startNavigationEnabled = navAvailable && topicPane.previousChapterItem.isNotNull(),
            endNavigationEnabled = navAvailable && topicPane.nextChapterItem.isNotNull()
        )
    }

    /**
     * The document (mostly PDF) of the first usage of the topic, or an empty document.
     */
    private val documentData: MediatorLiveData<Document> = MediatorLiveData()

    /**
     * All data used / to be used inside the topic pane is held here.
     *
     * Stays until the ViewModel dies.
     */
    private val topicPaneData: TopicPaneData = TopicPaneData(
        context = app,
        isPaid = activeUserHolder.getActiveUser().paid,
        videoManager = videoManager,
    )

    /**
     * The LiveData wrapper to TopicPane data. Stored once, so the observer added in init can be
     * removed from the same instance in onCleared.
     */
    val topicPaneLiveData: LiveData<TopicPane> = topicPaneData.distinctUntilChanged()

    /**
     * The topic wrapper observed by the latest [startObservers] call, if any.
     */
    private var topicChanges: LiveData<Topic?>? = null

    /**
     * Placed after topicPaneData because topicPaneLiveData reads it and initializers run in
     * declaration order.
     */
    init {
        // An observeForever observer is not tied to a lifecycle, so it is removed again in
        // onCleared.
        topicPaneLiveData.observeForever(paneObserver)
        isBookmarked
            .onEach { viewStateData.setBookmarked(it) }
            .launchIn(viewModelScope)
        activeUserHolder.observeActiveUser()
            .onEach { viewStateData.setToggleBookmarkEnabled(it.isToCUser) }
            .launchIn(viewModelScope)
    }

    /**
     * Percentage of correct questions for the given [TopicQuiz].
     * 0 - 100
     *
     * @param topicQuiz A reference to a [TopicQuiz] containing actual question data.
     */
    fun getScorePercent(topicQuiz: TopicQuiz): Int {
        val sum = topicQuiz.scores.count { it == Usage.QuestionState.CORRECT }
        // Truncated, not rounded: 7 correct of 9 questions gives 77.7, so 77.
        return (100.0 * sum / topicQuiz.topic.numberOfQuestions).toInt()
    }

    /**
     * Percentage of correct questions for the given [TopicQuiz] during the last time (latest) it was
     * taken, or -1 if it has not been taken yet.
     * 0 - 100
     *
     * @param topicQuiz A reference to a [TopicQuiz] containing actual question data.
     */
    fun getLastTimeScorePercent(topicQuiz: TopicQuiz): Int {
        val topicUsage = topicQuiz.topicUsage
        // No attempts gives -1; otherwise only the correct count of the latest attempt is used,
        // e.g. 3 of 4 gives 75.
        return if (topicUsage.attempts.isEmpty()) {
            -1
        } else {
            val correctCount = topicUsage.questionsCorrectLastTimeCount
            (100.0 * correctCount / topicQuiz.topic.numberOfQuestions).toInt()
        }
    }

    /**
     * Is the [SubmittableTodoItem] in quiz and review mode?
     *
     * @param submittableTodoItem Either normal schedule or bookmarks schedule.
     * @see [ScheduleTodoItem.quizAndReview]
     */
    fun isQuizAndReview(submittableTodoItem: SubmittableTodoItem?): Boolean =
        (submittableTodoItem as? ScheduleTodoItem)?.quizAndReview ?: false

    fun postEffect(lessonViewEffect: LessonViewEffect) {
        effects.postValue(lessonViewEffect)
    }

    fun openResult() {
        effects.postValue(OpenResult.instance)
    }

    /**
     * The removal is observed before the pane is reset to not downloaded; without a video id
     * nothing happens.
     */
    fun deleteVideoDownload(item: VideoChapterItem) {
        val videoId = item.videoId ?: return
        videoManager.observeRemovals(videoId)

        val topicPane = topicPaneData.value ?: return
        topicPaneData.postValue(
            topicPane.updateVideoDownloadStatus(
                videoId = videoId,
                downloadStatus = VideoDownloadStatus(DownloadStatus.NONE)
            )
        )
    }

    fun setPdfViewMode(pdfViewMode: PdfViewMode) {
        viewStateData.setPdfViewMode(pdfViewMode)
    }

    fun updatePdfViewMode(isFullScreen: Boolean) {
        viewStateData.setPdfViewMode(
            pdfViewMode = if (isFullScreen) {
                PdfViewMode.FULL_SCREEN
            } else {
                PdfViewMode.WITH_VIDEO
            }
        )
    }

    fun startVideoDownload(downloadRequest: VideoDownloadRequest) {
        // No work is necessary if the device has no Internet connection.
        if (app.showToastIfOffline()) return

        val topicPane = topicPaneData.value ?: return
        // The status shows as in progress before the download is requested.
        topicPaneData.postValue(
            topicPane.updateVideoDownloadStatus(
                videoId = downloadRequest.videoId,
                downloadStatus = VideoDownloadStatus(DownloadStatus.IN_PROGRESS)
            )
        )

        videoManager.requestDownload(app.applicationContext, downloadRequest)
    }

    fun resetViewState() {
        viewStateData.resetState()
    }

    /**
     * Select a [ChapterItem] and update the topic pane state.
     *
     * @param chapterItem          A reference to a [ChapterItem] that user selected.
     * @param previouslySelectedQuestionId Previously selected question, if any.
     */
    fun selectChapterItem(
        chapterItem: ChapterItem,
        previouslySelectedQuestionId: String? = null
    ) {
        val topicPane = topicPaneData.value ?: return
        val updatedTopicPaneData = topicPane.selectChapterItem(
            selectedChapterItem = chapterItem
        )
        topicPaneData.postValue(updatedTopicPaneData)

        // Dispatches on the updated pane; any item type other than video, text, RAT or question
        // throws.
        when (updatedTopicPaneData.currentChapterItem.itemType) {
            TopicPaneItemType.VIDEO -> {
                effects.postValue(OpenChapter(chapterItem))
                viewStateData.setPdfViewMode(PdfViewMode.WITH_VIDEO)
            }

            TopicPaneItemType.TEXT,
            TopicPaneItemType.RAT
            -> {
                effects.postValue(OpenChapter(chapterItem))
                viewStateData.setPdfViewMode(PdfViewMode.HIDDEN)
            }

            // The pane posted just above is delivered asynchronously, so topicPaneData.value still
            // holds the old pane here; the updated pane is handed over explicitly as
            // modifiedTopicPane.
            TopicPaneItemType.QUESTION -> {
                // Pick question item to be displayed.
                selectQuestion(
                    topicQuiz = topicPane.quiz.topicQuiz,
                    modifiedTopicPane = updatedTopicPaneData,
                    previouslySelectedQuestionId = previouslySelectedQuestionId
                )
                viewStateData.setPdfViewMode(PdfViewMode.HIDDEN)
            }

            else -> throw UnsupportedOperationException(
                "The selected TopicPaneItem MUST NOT be selectable. Something wrong in code?"
            )
        }
    }

    /**
     * Select and open the next chapter item of the topic pane.
     */
    fun selectCurrentChapter() {
        topicPaneData.value?.nextChapterItem?.let(::selectChapterItem)
    }

    /**
     * Select and open a specific question from the question drawer.
     *
     * @param topicQuiz                    A reference to a [TopicQuiz] containing actual
     * question data.
     * @param modifiedTopicPane            An optional modified [TopicPane] instance.
     * @param previouslySelectedQuestionId Previously selected question, if any. Otherwise the
     * first not answered question is selected.
     */
    fun selectQuestion(
        topicQuiz: TopicQuiz,
        modifiedTopicPane: TopicPane? = null,
        previouslySelectedQuestionId: String? = null
    ) {
        val currentPane = topicPaneData.value ?: return
        // An explicitly given question id wins over the unanswered list; with neither, the first
        // question (index 0) is used.
        val unansweredQuestions =
            previouslySelectedQuestionId?.let(::listOf) ?: topicQuiz.notAnsweredQuestionIds
        val firstUnansweredQuestionIndex =
            if (unansweredQuestions.isNotEmpty()) {
                topicQuiz.topic.getIndexById(unansweredQuestions[0])
            } else {
                0
            }

        // Falls back to the current question when no item exists at that index.
        selectQuestionItem(
            questionItem = currentPane.findQuestionByIndex(
                firstUnansweredQuestionIndex
            ) ?: currentPane.currentQuestionItem,
            modifiedTopicPane = modifiedTopicPane
        )
    }

    /**
     * Select and open the previous chapter item of the topic pane.
     */
    fun selectNextChapter() {
        topicPaneData.value?.previousChapterItem?.let(::selectChapterItem)
    }

    /**
     * Select and open a specific question from the question drawer after user taps on it.
     *
     * @param questionItem      A reference to a [QuestionItem] that user selected.
     * @param modifiedTopicPane An optional modified [TopicPane] instance.
     */
    fun selectQuestionItem(
        questionItem: QuestionItem,
        modifiedTopicPane: TopicPane? = null
    ) {
        val topicPane = modifiedTopicPane ?: topicPaneData.value ?: return
        // When a question chapter sits in the last position, it is selected together with the
        // question.
        val questionChapterItem = topicPane.items.firstOrNull {
            it is QuestionChapterItem && it.position == Position.LAST
        } as? QuestionChapterItem

        topicPaneData.postValue(
            questionChapterItem?.let {
                topicPane.selectItems(questionItem, it)
            } ?: run {
                topicPane.selectQuestionItem(
                    selectedQuestionItem = questionItem
                )
            }
        )

        effects.postValue(OpenQuiz(questionItem))
    }

    /**
     * Mark current chapter as done and update the drawer UI.
     */
    fun markCurrentChapterDone() {
        // Throws IllegalArgumentException if the pane has not been loaded yet.
        topicPaneData.value = requireNotNull(topicPaneData.value).copy(
            isExamSubmitted = true
        )
    }

    /**
     * The entry function of [LessonsViewModel], which is to be called when the view (Activity) is
     * ready to fetch, read and render the Topic data. The Topic is fetched from the server and
     * the UI is then updated through the [startObservers] function.
     *
     * @param topicId                Topic ID
     * @param scheduleId             Schedule ID
     * @param initialChapterId       A reference to the chapter user wants to go at, if any.
     * @param initialLessonIndex     Initial highlighted lesson position.
     * @param initialQuestionId      A reference to the question user wants to go at.
     * @param quizAndReview          True if current [ScheduleTodoItem] is in quiz and review mode.
     * @param fromResults            True if user comes from the results screen.
     * @param shouldShowResults      True if the results should be shown.
     */
    fun startLesson(
        topicId: String,
        scheduleId: String,
        initialChapterId: String?,
        initialLessonIndex: Int?,
        initialQuestionId: String?,
        quizAndReview: Boolean,
        fromResults: Boolean,
        shouldShowResults: Boolean
    ) {
        // The selection is stored before fetching so it is already in place when the data sources
        // are attached.
        viewStateData.showLoading()
        val todoItem = todoItemRepository.getTodoItemById(scheduleId)

        topicPaneData.setSelection(
            chapterId = initialChapterId,
            lessonIndex = initialLessonIndex,
            initialQuestionId = initialQuestionId,
            quizAndReview = quizAndReview,
            todoItem = todoItem,
            fromResults = fromResults,
            shouldShowResults = shouldShowResults
        )

        fetchData(topicId, scheduleId)
    }

    fun toggleBookmark() {
        // Does nothing until the view state and the course id are known.
        val isBookmarked = viewStateData.value?.isBookmarked ?: return
        val courseId = courseIdFlow.value ?: return
        val newIsBookmarked = !isBookmarked
        viewModelScope.launch {
            val result = if (!newIsBookmarked) {
                userCourseRepository.removeUserCourse(courseId.value)
            } else {
                userCourseRepository.saveUserCourse(courseId.value)
            }
            // The bookmark flag itself is set only through the isBookmarked flow in init; this
            // branch only reports the outcome, and other results are ignored.
            when (result) {
                RequestResult.Complete -> {
                    effects.postValue(
                        SendBookmarkLog(
                            courseId,
                            newIsBookmarked,
                        )
                    )
                }

                is RequestResult.Error -> {
                    effects.postValue(
                        ShowUserCourseRegistrationError(
                            toUserReadableError(result.error)
                        )
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * False before any view state exists.
     */
    fun isToggleBookmarkEnabled(): Boolean = viewStateData.value?.toggleBookmarkEnabled ?: false

    override fun onCleared() {
        topicPaneLiveData.removeObserver(paneObserver)
        topicChanges?.removeObserver(topicObserver)
        topicPaneData.removeSourceObservers()
        super.onCleared()
    }

    /**
     * The LiveData wrapper to PDF Document data.
     */
    val documentLiveData: LiveData<Document> get() = documentData.distinctUntilChanged()

    var isFullScreen: Boolean
        get() = viewStateData.value?.videoFullscreen ?: false
        set(isFullScreen) {
            viewStateData.setVideoFullscreen(isFullScreen)
        }

    fun setOrientation(orientation: Int) {
        viewStateData.setOrientation(orientation)
    }

    fun setQuiz(quiz: Quiz) {
        // Leaves the pane unset rather than assigning null when no pane exists yet.
        topicPaneData.value = topicPaneData.value?.copy(
            quiz = quiz
        ) ?: return
    }

    fun applyUsageScores(usage: Usage) {
        // Throws IllegalStateException if no pane is loaded; the scores are written into the
        // existing topic quiz before the pane is replaced.
        val topicQuiz = checkNotNull(topicPaneData.value?.quiz).topicQuiz
        topicQuiz.topic.questions.forEach {
            val index = topicQuiz.topic.getIndexById(it.id)
            // Expects usage.scores to hold an entry at every question index of the topic.
            topicQuiz.setScore(index, usage.scores[index])
        }

        topicPaneData.value = topicPaneData.value?.let {
            it.copy(
                quiz = it.quiz.copy(
                    topicQuiz = topicQuiz
                )
            )
        } ?: return
    }

    /**
     * Update the [VideoDownloadStatus] of a video specified by [videoId].
     *
     * @param videoId A unique video ID.
     * @param videoDownloadStatus A reference to [VideoDownloadStatus] instance.
     */
    fun updateVideoDownloadStatus(videoId: String, videoDownloadStatus: VideoDownloadStatus) {
        val topicPane = topicPaneData.value ?: return
        // A null result leaves the pane unchanged and posts no effect.
        val updatedTopicPane = topicPane.updateVideoDownloadStatus(
            videoId = videoId,
            downloadStatus = videoDownloadStatus
        ) ?: return
        topicPaneData.value = updatedTopicPane

        if (videoDownloadStatus.status == DownloadStatus.ERROR) {
            // The retry effect needs the chapter item; when it is not found, the failure is only
            // logged.
            val chapterItem = updatedTopicPane.findVideoChapterItem(videoId) ?: run {
                Crashlytics.log("ChapterItem for Retry Download action cannot be found")
                return
            }
            effects.postValue(
                ShowVideoDownloadFailure(
                    videoChapterItem = chapterItem
                )
            )
        }
    }

    suspend fun createDownloadRequest(item: VideoChapterItem): VideoDownloadRequest? {
        // Only videos that were never downloaded or whose download failed get a request; all
        // others return null.
        if (listOf(DownloadStatus.NONE, DownloadStatus.ERROR).contains(
                item.videoDownloadStatus.status
            ).not()
        ) {
            return null
        }

        // A chapter already queued is not requested again.
        if (videoManager.isQueued(item.chapterId)) return null

        val videoId = item.videoId ?: return null

        val request = VideoDownloadRequest().apply {
            this.videoId = videoId
            chapterId = item.chapterId
            chapterName = item.chapterTitle
        }

        val topicPane = topicPaneData.value ?: run {
            Timber.e(IllegalStateException(), "createDownloadRequest: TopicPane Data is null")
            return null
        }

        /** Set topic data*/
        val topic = topicRepository.getTopic(topicPane.scheduleId, topicPane.topicId) ?: run {
            Timber.e(IllegalStateException(), "createDownloadRequest: Topic is null")
            return null
        }

        // Index of the lesson whose first chapter matches, or -1 when none does.
        request.chapterIndex = topic.lessons.indexOfFirst {
            it.chapters?.getOrNull(0)?.id == item.chapterId
        }
        request.topicId = topic.id
        request.topicName = topic.name

        /** Set todo data*/
        request.scheduleId = topic.scheduleId

        /** Set course data*/
        val course = courseRepository.getCourseWithUsage(topic.courseId) ?: run {
            // Course is not stored locally: reset it and look it up once more.
            courseRepository.removeCourse(topic.courseId).await()
            // The second lookup is final; a course still missing aborts the request.
            courseRepository.getCourseWithUsage(topic.courseId) ?: run {
                Timber.e(IllegalStateException(), "createDownloadRequest: Course is null")
                return null
            }
        }

        request.courseId = course.id
        request.courseName = course.name

        /** Set bundle data*/
        course.bundles?.firstOrNull { it.name == topic.bundleName }?.let {
            request.bundleId = it.id
            request.bundleName = it.name
        }

        /** Set presenter data*/
        course.preview?.presenter?.let {
            request.presenterName = it.name
            request.presenterImageUrl = it.pictureUrl
        }

        val todoItem = todoItemRepository.getTodoItemById(topic.scheduleId) as? SubmittableTodoItem

        /**Set assignment/schedule data*/
        todoItem?.let {
            request.todoId = it.scheduleId
            if (it is TodoItem) request.todoName = it.name
        }

        return request
    }

    /**
     * Fetch and store the topic data from the server, then passes the data to observers.
     *
     * @param topicId
     * @param scheduleId
     */
    private fun fetchData(topicId: String, scheduleId: String) = viewModelScope.launch {
        try {
            // These steps run in order: the topic is completed before it is read locally, usages
            // are refreshed before they are checked for emptiness, and the topic usage is cleared
            // last.
            withContext(dispather) {
                topicRepository.completeTopic(topicId, scheduleId).await()

                // A topic missing right after completeTopic is logged and rethrown, so it ends in
                // the generic catch below and no observers are started.
                val topic = topicRepository.getTopic(scheduleId, topicId) ?: run {
                    val message = "Recently fetched Topic cannot be found in local database"
                    val reason = mapOf(
                        "screen" to "TOPIC_PANE",
                        "reason" to "Freshly fetched topic is null",
                        "topic_id" to topicId,
                        "schedule_id" to scheduleId,
                    )
                    Crashlytics.log(JsonUtil.snakeCaseGson.toJson(reason))
                    val throwable = IllegalStateException(message)
                    Crashlytics.logException(throwable)
                    throw throwable
                }
                // Setting the course id lets isBookmarked match user courses and lets
                // toggleBookmark proceed; until then both treat the lesson as not bookmarked.
                courseIdFlow.update { CourseId(topic.courseId) }

                // If the course is accessible, remove the course cached in the local DB.
                if (topic.isCourseAccessible) {
                    courseRepository.removeCourse(topic.courseId).await()
                }

                usageRepository.refreshUsages(scheduleId, listOf(topicId), true).await()

                if (usageRepository.getUsages(scheduleId, listOf(topicId)).isEmpty()) {
                    // Save a usage created from the topic to the local database when no usage is stored.
                    usageRepository.saveUsage(topic.createUsage())
                }

                topicUsageRepository.clearTopicUsage(topicId, scheduleId).await()
            }

            // Runs after withContext returns, back on the viewModelScope context, because
            // startObservers registers observeForever observers.
            startObservers(topicId, scheduleId)
        } catch (e: UnsupportedContentError) {
            Timber.e(e, "UnsupportedContentError")
            effects.value = SwitchToWeb
        } catch (error: Exception) {
            Timber.e(error, "Generic Exception")
            val readable: UserReadableError = when {
                ErrorUtil.isExamCheatingError(error) -> VideoForbiddenDuringTestError()
                ErrorUtil.isForbidden(error) -> TopicForbiddenError()
                ErrorUtil.hasIoError(error) -> NetworkError()
                else -> UnknownError()
            }

            val errorTitle = app.getString(R.string.lesson_error_title)
            // On a network error the lesson still opens offline when at least one of its videos is
            // downloaded; otherwise the error is shown.
            if (readable is NetworkError && shouldShowOffline(scheduleId, topicId)) {
                // Allow user to go into offline mode.
                startObservers(topicId, scheduleId)
            } else {
                viewStateData.showError(errorTitle, readable)
            }
        }
    }

    /**
     * True only if the locally stored topic has a video lesson with a section whose video is
     * downloaded; false when the topic is not stored.
     */
    private fun shouldShowOffline(scheduleId: String, topicId: String) =
        topicRepository.getTopic(scheduleId, topicId)?.lessons.orEmpty()
            .asSequence()
            .filter { it.chapterType == ChapterType.VIDEO }
            .map { lesson -> lesson.chapters.flatMap { chapter -> chapter.sections } }
            .flatten()
            .mapNotNull { section -> section.sectionContent }
            .any { sectionContent -> videoManager.getDownloadedVideo(sectionContent.videoId).isNotNull() }

    /**
     * When all Topic data has been retrieved, this function will automatically load all the
     * observers downstream and execute the required side effects to update the data related to
     * the activity.
     *
     * @param topicId the ID of the Topic
     * @param scheduleId the ID of the Topic Schedule
     */
    fun startObservers(topicId: String, scheduleId: String) {
        val topicData = topicRepository.observeTopic(topicId, scheduleId)
        val usagesData = usageRepository.observeUsages(scheduleId, listOf(topicId))
        val topicUsageData = topicUsageRepository.observeTopicUsage(topicId, scheduleId)

        // Read synchronously, so ayaStudyData stays null when the topic is not yet loaded at this
        // point.
        val topic = topicData.value

        // Null when the topic or its course id is not available.
        val ayaStudyData = topic?.courseId?.let { courseId ->
            courseRepository.observeCourse(courseId)
        }?.map {
            it?.hasAyaStudyGuide
        }?.asLiveData(viewModelScope.coroutineContext)

        topicPaneData.setSources(
            topicData = topicData,
            usageData = usagesData,
            topicUsageData = topicUsageData,
            isPaid = activeUserHolder.observeActiveUser().map { it.paid }.asLiveData(),
            hasAyaStudyGuide = ayaStudyData,
            shouldShowTextBookSale = textbookSaleRepository.observeIsOnTextbookSale().asLiveData(),
        )

        topicChanges?.removeObserver(topicObserver)
        topicChanges = topicData.distinctUntilChanged().also { it.observeForever(topicObserver) }

        // Only the first usage and its first document are used; a usage without documents yields
        // an empty document, and an empty usage list keeps the previous document.
        documentData.addSource(usagesData.distinctUntilChanged()) { usages ->
            val usage = usages.firstOrNull() ?: return@addSource
            val doc = usage.documents?.firstOrNull() ?: PdfWebViewFragment.empty
            documentData.postValue(doc)
        }
    }

    internal val viewState: LiveData<LessonViewState> get() = viewStateData.distinctUntilChanged()
    internal val currentChapter get() = topicPaneData.value?.nextChapterItem
    internal val quiz: Quiz? get() = topicPaneData.value?.quiz
    internal val topicPane: TopicPane? get() = topicPaneData.value
    internal val effectsLiveData: LiveData<LessonViewEffect> = effects
    /**
     * Hidden when no view state exists yet.
     */
    internal val pdfViewMode: PdfViewMode get() = viewStateData.value?.pdfViewMode ?: PdfViewMode.HIDDEN
    internal var autoSelectChapterDone = false
}
