/*
 * Backs a course detail screen. It turns a course id into observed course data, membership in the
 * user's courses and study-guide access, and keeps per-topic study status, exam flags and download
 * state in maps that the screen reads on demand. setCourseId feeds courseIdFlow, and the course
 * and membership flows switch to the latest id. Each non-null course emission starts a background
 * pass that rebuilds topic status and download state from usageRepository.getUsage. loadTopicUsage
 * fetches usage per bundle and, like download-state changes, signals the screen through
 * changeCallback; that signal is held back while paused and replayed on resume.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.schema.Bundle
import com.meldenor.schema.CourseWithUsage
import com.meldenor.schema.Document
import com.meldenor.schema.Usage
import com.meldenor.schema.User
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.core.common.runSuspendCatching
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.data.repository.textbooksale.TextbookSaleRepository
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepository
import com.meldenor.school.assignment.core.model.course.CourseId
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.lib.error.BookmarkErrorHandler
import com.meldenor.school.assignment.lib.error.UserReadableError
import com.meldenor.school.assignment.lib.error.toUserReadableError
import com.meldenor.school.assignment.lib.files.ExternalDownloadHelper
import com.meldenor.school.assignment.model.LegacyRetrofitError
import com.meldenor.school.assignment.model.ResponseCallback
import com.meldenor.school.assignment.model.StudyStatus
import com.meldenor.school.assignment.model.TopicDownloadHelper
import com.meldenor.school.assignment.model.TopicDownloadState
import com.meldenor.school.assignment.model.repository.CourseRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import retrofit2.Response
import timber.log.Timber
import java.util.Collections

/**
 * dispatcher is used only for the usage rebuild pass and requestCourse; bookmark and textbook-sale
 * coroutines run on viewModelScope's default dispatcher.
 */
class CourseViewModel(
    private val app: Application,
    private val preference: EnvConstPreference,
    private val courseRepository: CourseRepository,
    private val userCourseRepository: UserCourseRepository,
    private val usageRepository: UsageRepository,
    private val textbookSaleRepository: TextbookSaleRepository,
    private val activeUserHolder: ActiveUserHolder,
    private val topicDownloadHelper: TopicDownloadHelper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(), BookmarkErrorHandler, TopicDownloadHelper.Callback {

    /**
     * Set by pause and resume; while true, a finished usage load sets pendingRefresh instead of
     * calling changeCallback.
     */
    private var isPaused = false
    /**
     * Records that at least one load finished while paused, so resume fires onChanged once however
     * many loads completed in between.
     */
    private var pendingRefresh = false

    /**
     * Callback notified when this view model applies changes
     */
    interface ChangeCallback {
        fun onChanged()
    }

    /**
     * Enum on how is the data state
     */
    enum class CourseDataState {
        LOADING, LOADED, ERROR
    }

    /**
     * View Events send by this view model
     */
    sealed interface ViewEvent {
        /**
         * added is true after a save and false after a removal; this event is posted only when the
         * repository reports Complete.
         */
        data class SendBookmarkLog(val courseId: CourseId, val added: Boolean) : ViewEvent
        data class ShowError(val error: UserReadableError) : ViewEvent
    }

    /**
     * callback which will notify that changes has been applied on the view model
     */
    var changeCallback: ChangeCallback? = null

    /**
     * carry boolean indicating if is there any bookmark transaction in progress
     */
    private var bookmarkInProgress = false

    /**
     * Null until setCourseId is called; the derived flows filter nulls, so nothing is observed
     * before an id exists, and flatMapLatest drops the previous id's observation when the id
     * changes.
     */
    private val courseIdFlow = MutableStateFlow<CourseId?>(null)

    // ==================================================
    //
    //  Data
    //
    // ==================================================

    private val courseWithUsageFlow: StateFlow<CourseWithUsage?> = stateInViewModel(
        courseIdFlow.filterNotNull()
            .flatMapLatest { courseId -> courseRepository.observeCourse(courseId.value) },
        null
    )

    /**
     * Written only by requestCourse through postValue; it has no initial value, so observers see
     * nothing until the first request.
     */
    private val dataState = MutableLiveData<CourseDataState>()

    /**
     * Starts false and becomes true when any of the user's courses has the current id.
     */
    private val isMyCourseFlow = stateInViewModel(
        courseIdFlow.filterNotNull()
            .flatMapLatest {
                val courseId = it

                // Each emitted user-course list is rescanned, so membership follows whatever this
                // flow reports after bookmark changes.
                userCourseRepository.observeUserCourses()
                    .map { userCourses -> userCourses.any { userCourse -> userCourse.courseId == courseId } }
            },
        false
    )

    // ===== filtered data ======

    private val hasStudyGuideLiveData = activeUserHolder.observeActiveUser()
        .combine(courseWithUsageFlow) { activeUser, course -> hasStudyGuideAccess(activeUser, course) }
        .distinctUntilChanged()
        .asLiveData()

    /**
     * LiveEvent delivers each posted event to the observers present at that moment, not as a
     * replayed state.
     */
    private val viewEvents = LiveEvent<ViewEvent>()

    /**
     * textbook sale indicator
     */
    val textbookSaleFlow = textbookSaleRepository.observeIsOnTextbookSale()

    fun getViewEvents(): LiveData<ViewEvent> {
        return viewEvents
    }

    // ==================================================

    // Use HashSet instead to determine should we trigger a new request
    private val requestingTopicIds: MutableSet<String> = HashSet()
    /**
     * Synchronized because it is written from the rebuild coroutine on dispatcher and from
     * loadUsages callbacks, while getStudyStatus reads it.
     */
    private val topicStudyStatus: MutableMap<String, StudyStatus> =
        Collections.synchronizedMap(HashMap())
    /**
     * Kept in step with the examination flag of each topic's latest usage; a missing usage counts
     * as not an exam.
     */
    private val examTopicIds: MutableSet<String> = Collections.synchronizedSet(HashSet())

    fun getCourseWithUsage(): LiveData<CourseWithUsage?> {
        // Each call builds a new LiveData, and nulls are dropped, so observers only ever receive a
        // loaded course.
        return courseWithUsageFlow.filterNotNull().asLiveData()
    }

    fun getStudyGuideAccess(): LiveData<Boolean> {
        return hasStudyGuideLiveData
    }

    fun getIsMyCourse(): LiveData<Boolean> {
        return isMyCourseFlow.asLiveData()
    }

    /**
     * Equal consecutive states collapse, so LOADING posted twice reaches observers once.
     */
    fun getDataStateLiveData(): LiveData<CourseDataState> {
        return dataState.distinctUntilChanged()
    }

    fun getStudyStatus(topicId: String): StudyStatus {
        // Topics not yet covered by the rebuild pass or a usage load report UNDEFINED.
        return topicStudyStatus[topicId] ?: StudyStatus.UNDEFINED
    }

    fun getTopicDownloadState(topicId: String): TopicDownloadState {
        // Looked up under the same schedule id literal that usageObserver stores states under.
        return topicDownloadHelper.getState("!DUMMY_SCHEDULE_ID", topicId)
    }

    /**
     * Clears the pause and fires at most one deferred onChanged.
     */
    fun resume() {
        isPaused = false
        if (pendingRefresh) {
            pendingRefresh = false
            changeCallback?.onChanged()
        }
    }

    fun pause() {
        isPaused = true
    }

    fun setCourseId(courseId: String) {
        courseIdFlow.update { CourseId(courseId) }
    }

    /**
     * Runs for each course emission. It clears all download state, then, for every topic of every
     * bundle (a null bundle list does nothing), reads usage and rewrites status, exam membership
     * and a new download state. It does not call changeCallback itself.
     */
    private val usageObserver = Observer<CourseWithUsage?> { usage ->
        if (usage == null) return@Observer

        viewModelScope.launch(dispatcher) {
            topicDownloadHelper.clear()
            usage.bundles?.forEach { bundle ->
                for (topic in bundle.topics) {
                    // getUsage is called once per topic inside the loop, which is why the pass
                    // runs on dispatcher.
                    val requestedUsage =
                        usageRepository.getUsage("!DUMMY_SCHEDULE_ID", topic.id)
                    val studyStatus = requestedUsage?.let {
                        StudyStatus.fromUsage(it)
                    } ?: StudyStatus.UNDEFINED

                    topicStudyStatus[topic.id] = studyStatus

                    // A null usage makes this false, so a topic previously flagged as an exam is
                    // removed.
                    if (requestedUsage?.examination == true) {
                        examTopicIds.add(topic.id)
                    } else {
                        examTopicIds.remove(topic.id)
                    }

                    val dually = TopicDownloadHelper.createState(
                        "!DUMMY_SCHEDULE_ID",
                        topic.id
                    )

                    // The key is taken from the created state so that it matches later getState
                    // lookups.
                    topicDownloadHelper.putState(dually.scheduleId, dually.topicId, dually)
                }
            }
        }
    }

    // the same LiveData instance is observed here and released in onCleared
    private val courseWithUsage = getCourseWithUsage()

    /**
     * Must stay below usageObserver and courseWithUsage, because Kotlin runs initializers in
     * source order and both are used here.
     */
    init {
        // Makes onStateChanged receive download state changes.
        topicDownloadHelper.setListener(this)

        // observeForever needs no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        courseWithUsage.observeForever(usageObserver)
    }

    private fun hasStudyGuideAccess(user: User, course: CourseWithUsage?): Boolean {
        // A paid user whose course has hasAyaStudyGuide null gets false; an unpaid user gets false
        // whatever the course says; a null course gives false.
        return user.paid && course?.hasAyaStudyGuide == true
    }

    fun hasActiveUserStudyGuide(): Boolean {
        // Synchronous check using the last value held by the observed LiveData; it is null until
        // the first course arrives, which yields false.
        return hasStudyGuideAccess(activeUserHolder.getActiveUser(), courseWithUsage.value)
    }

    fun loadTopicUsage(bundle: Bundle) {

        val topicIds = bundle.topics.map { it.id }

        // add returns false for ids already in flight, so this filter both reserves new ids and
        // skips ones being fetched; a duplicate id in the same bundle passes only once. For
        // example, 25 new ids with maxUsageFetchRequests of 10 go out as chunks of 10, 10 and 5.
        val willRequestTopicIds = topicIds
            .filter { requestingTopicIds.add(it) }

        if (willRequestTopicIds.isEmpty()) {
            // Every id is already in flight, so no request is made and the screen is not notified.
            return
        }

        // request at most maxUsageFetchRequests topics per request, so we don't
        // send a large number of topic IDs at once.
        willRequestTopicIds.chunked(preference.maxUsageFetchRequests).forEach { chunk ->
            usageRepository.loadUsages(
                "!DUMMY_SCHEDULE_ID",
                chunk,
                object : ResponseCallback<List<Usage>> {
                    // Each chunk completes independently and frees only its own ids, so a later
                    // call may fetch them again.
                    override fun onSuccess(usages: List<Usage>, response: Response<*>) {

                        // we got usage, so remove topicId from requestingTopicIds
                        requestingTopicIds.removeAll(chunk)

                        // Only topics present in usages are updated; a requested id without a
                        // returned usage keeps its previous status.
                        usages
                            .forEach { usage ->

                                val dually = topicDownloadHelper.getState(
                                    usage.scheduleId,
                                    usage.topicId
                                )

                                // Overwrites the status written by the rebuild pass with the
                                // freshly loaded usage.
                                topicStudyStatus[usage.topicId] = StudyStatus.fromUsage(usage)

                                topicDownloadHelper.putState(
                                    usage.scheduleId,
                                    usage.topicId,
                                    dually
                                )

                                // track if this topic is an exam.
                                if (usage.examination) {
                                    examTopicIds.add(usage.topicId)
                                } else {
                                    examTopicIds.remove(usage.topicId)
                                }
                            }

                        // This runs once per chunk, so three chunks finishing while visible call
                        // onChanged three times; while paused they only set the flag.
                        if (isPaused) {
                            pendingRefresh = true
                        } else {
                            changeCallback?.onChanged()
                        }
                    }

                    // Frees the ids without touching status, so the next call retries them; the
                    // screen is not notified.
                    override fun onError(error: LegacyRetrofitError) {
                        // we got error, so remove topicId from requestingTopicIds
                        requestingTopicIds.removeAll(chunk)
                    }
                })
        }
    }

    /**
     * toggle between add to bookmark or remove from bookmark
     */
    fun toggleBookmark() {
        // Ignores taps until the launched coroutine clears the flag.
        if (bookmarkInProgress) return

        bookmarkInProgress = true

        // Removal is chosen only when the membership value is true; false or no value yet means
        // add.
        val isMyCourse = getIsMyCourse().value == true
        // setCourseId must have been called first, or this throws.
        val courseId = requireNotNull(courseIdFlow.value)
        if (isMyCourse) {
            removeFromMyCourses(courseId)
        } else {
            addToMyCourses(courseId)
        }
    }

    private fun removeFromMyCourses(courseId: CourseId) = viewModelScope
        .launch {
            // Complete logs the removal, Error shows a readable message, and any other result ends
            // silently.
            when (val result = userCourseRepository.removeUserCourse(courseId.value)) {
                RequestResult.Complete -> {
                    viewEvents.postValue(ViewEvent.SendBookmarkLog(courseId, false))
                }

                is RequestResult.Error -> {
                    viewEvents.postValue(ViewEvent.ShowError(toUserReadableError(result.error)))
                }

                else -> Unit
            }

            // Cleared after every outcome, including results other than Complete or Error, so the
            // next toggle is accepted.
            bookmarkInProgress = false
        }

    private fun addToMyCourses(courseId: CourseId) = viewModelScope
        .launch {
            // Mirrors removeFromMyCourses, with added set to true in the log event.
            when (val result = userCourseRepository.saveUserCourse(courseId.value)) {
                RequestResult.Complete -> {
                    viewEvents.postValue(ViewEvent.SendBookmarkLog(courseId, true))
                }

                is RequestResult.Error -> {
                    viewEvents.postValue(ViewEvent.ShowError(toUserReadableError(result.error)))
                }

                else -> Unit
            }

            bookmarkInProgress = false
        }

    /**
     * request current course
     */
    fun requestCourse() {
        viewModelScope.launch(dispatcher) {
            // postValue is required here because this coroutine runs on dispatcher, not the main
            // thread.
            dataState.postValue(CourseDataState.LOADING)

            // Any throw from the repository call or from await, including a missing course id,
            // goes to onFailure.
            runSuspendCatching {
                courseRepository.removeCourse(requireNotNull(courseIdFlow.value).value).await()

                dataState.postValue(CourseDataState.LOADED)
            }.onFailure {
                Timber.e(it.localizedMessage)

                // ERROR is posted 300 ms after the failure is logged, so LOADING stays visible at
                // least that long.
                delay(300L)
                dataState.postValue(CourseDataState.ERROR)
            }
        }
    }

    /**
     * Returns the helper's result; a null course name is passed as an empty string, and the
     * download is logged only when the result is true.
     */
    fun downloadDocument(course: CourseWithUsage, document: Document): Boolean {
        return ExternalDownloadHelper
            .downloadDocument(
                app.applicationContext,
                document,
                course.name ?: "",
                preference.qlearnSite
            )
            .also { if (it) postLogDownloadText(document) }
    }

    private fun postLogDownloadText(clickedText: Document) {
        // The event carries the current course id, which must be set, and the clicked document's
        // description.
        Logger.getInstance().log(
            Event
                .newBuilder()
                .setType(Event.Type.TEXT_DOWNLOADED)
                .setCourseId(requireNotNull(courseIdFlow.value).value)
                .setDescription(clickedText.description)
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the observer from the same instance that init attached it to, which stops
        // further rebuild passes.
        courseWithUsage.removeObserver(usageObserver)
    }

    override fun onStateChanged(topicState: TopicDownloadState) {
        // Download state changes notify right away, without checking isPaused.
        changeCallback?.onChanged()
    }

    /**
     * refresh current text sale state
     */
    fun fetchCurrentTextSale() {
        // Nothing is returned; any new value reaches the screen through textbookSaleFlow.
        viewModelScope.launch {
            textbookSaleRepository.fetchIsOnTextbookSale()
        }
    }
}
