/*
 * Backs the dashboard home screen with LiveData for the study plan panel, topic recommendations,
 * recently watched chapters and the course list, each filled by its own fetch method launched in
 * viewModelScope. The course list is a MediatorLiveData that recombines the composite course view
 * data with a private fetch state whenever either changes, so the screen sees loading, an error
 * only when no course data exists, or the loaded list. refreshAll starts four fetches at once,
 * while fetchUser runs on its own and turns each active-user emission into a study plan type.
 * Failures end up in dedicated error LiveData, in Timber logs, or in the fetch state rather than
 * being thrown to callers.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.ChapterUsageHistory
import com.meldenor.schema.User
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.core.common.runSuspendCatching
import com.meldenor.school.assignment.core.data.network.ext.toUser
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepository
import com.meldenor.school.assignment.data.bootstrap.BootstrapRepository
import com.meldenor.school.assignment.data.topicrecommendation.TopicRecommendationEntity
import com.meldenor.school.assignment.data.topicrecommendation.TopicRecommendationRepository
import com.meldenor.school.assignment.model.repository.CourseRepository
import com.meldenor.school.assignment.model.repository.GuidanceTopicRepository
import com.meldenor.school.assignment.usecase.course.GetCompositeCourseViewDataUseCase
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * The public application is used only by fetchBootstrap, whose authenticatedUserProvider receives
 * the user mapped from the bootstrap response.
 */
class BasicHomeViewModel(
    private val topicRecommendationRepository: TopicRecommendationRepository,
    private val courseRepository: CourseRepository,
    private val userCourseRepository: UserCourseRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val guidanceTopicRepository: GuidanceTopicRepository,
    private val getCompositeCourseViewDataUseCase: GetCompositeCourseViewDataUseCase,
    private val activeUserHolder: ActiveUserHolder,
    val application: QLearnApp
) : ViewModel() {

    private val topicRecommendation = MutableLiveData<TopicRecommendation>()
    /**
     * Starts as Loading so updateCourseItems has a state to combine with before the first fetch
     * finishes, instead of returning early on null.
     */
    private val courseFetchState = MutableLiveData<MyCourseFetchState>(MyCourseFetchState.Loading)
    private val courseItems = MediatorLiveData<MyCourseItemViewHolder.State>()
    private val recentlyWatchedError = MutableLiveData<Throwable>()
    private val topicRecommendationError = MutableLiveData<Throwable>()
    /**
     * Mirrored into recentlyWatchedVideos by the init source and also read directly by
     * loadRecentlyWatchedVideos to repost cached data or detect an empty result.
     */
    private val courseList = courseRepository.observeTextbookCourse()
    private val recentlyWatchedVideos = MediatorLiveData<List<ChapterUsageHistory>>()
    /**
     * Built once, so the activeUser getter hands every caller the same LiveData instance.
     */
    private val activeUserLiveData = activeUserHolder.observeActiveUser().asLiveData()
    private val studyPlanState = MutableLiveData<StudyPlanData>()

    init {
        courseItems.addSource(getCompositeCourseViewDataUseCase.courseViewData) { updateCourseItems() }
        // distinctUntilChanged drops repeated equal states, so each course emission that posts
        // Loaded again does not rebuild the items; Error states compare by their throwable.
        courseItems.addSource(courseFetchState.distinctUntilChanged()) { updateCourseItems() }
        recentlyWatchedVideos.addSource(courseList) { recentlyWatchedVideos.value = courseList.value }
    }

    fun getRecentlyWatchedErrorData(): LiveData<Throwable> = recentlyWatchedError
    fun getTopicRecommendationErrorData(): LiveData<Throwable> = topicRecommendationError

    fun getCourseItemsData(): LiveData<MyCourseItemViewHolder.State> = courseItems

    fun getRecentlyWatchedVideosData(): LiveData<List<ChapterUsageHistory>> = recentlyWatchedVideos

    /**
     * Each read of this getter wraps studyPlanState in a new distinctUntilChanged LiveData, so an
     * observer should keep the instance it got.
     */
    val studyPlan: LiveData<StudyPlanData>
        get() = studyPlanState.distinctUntilChanged()

    fun getTopicRecommendationData(): LiveData<TopicRecommendation> = topicRecommendation

    val activeUser: LiveData<User>
        get() = activeUserLiveData

    /**
     * Every call starts another collection of the recommendations flow in viewModelScope and
     * returns its Job; a success maps the entity to the screen model, a failure goes to
     * topicRecommendationError.
     */
    fun fetchTopicRecommendation() = topicRecommendationRepository
        .fetchRecommendations()
        .onEach { result ->
            result.fold(
                { topicRecommendation.value = it.toTopicRecommendation() },
                {
                    topicRecommendationError.value = it
                }
            )
        }
        .launchIn(viewModelScope)

    /**
     * The checks run in order: no feature gives NoSupport, an unfinished survey gives GuideSurvey,
     * and only then is the network consulted. Because map suspends, each user emission waits for
     * that request before its state is posted; the empty catch ends collection quietly on an
     * upstream error.
     */
    fun fetchUser() {
        activeUserHolder.observeActiveUser()
            .map { user ->
                when {
                    !user.hasBasicStudyPlanFeature() -> {
                        StudyPlanData(
                            studyPlanType = StudyPlanType.NoSupport,
                            user = user
                        )
                    }
                    !user.completedBasicStudyPlanEnquete() -> {
                        StudyPlanData(
                            studyPlanType = StudyPlanType.GuideSurvey,
                            user = user
                        )
                    }
                    else -> {
                        // fetchFeatureTopics falls back to NoShow on any failure, so this branch
                        // always yields a StudyPlanData.
                        val featureKeyResult = fetchFeatureTopics(user)
                        featureKeyResult
                    }
                }
            }
            .onEach {
                studyPlanState.value = it
            }
            .catch {}
            .launchIn(viewModelScope)
    }

    /**
     * Uses postValue because the Rx callbacks are not guaranteed to run on the main thread.
     */
    fun loadRecentlyWatchedVideos() = viewModelScope.launch {
        courseRepository.fetchCourses()
            .doOnError { error ->
                if (recentlyWatchedVideos.value?.isNotEmpty() == true) {
                    recentlyWatchedVideos.postValue(courseList.value)
                } else {
                    recentlyWatchedError.postValue(error)
                }
            }
            .doOnSuccess {
                // A non-empty result reaches the screen through the init source; only the
                // null-or-empty case needs an explicit empty list so observers still get a value.
                if (courseList.value.isNullOrEmpty()) {
                    recentlyWatchedVideos.postValue(emptyList())
                }
            }
            .subscribe()
    }

    /**
     * fetchUser is not part of this refresh.
     */
    fun refreshAll() {
        fetchTopicRecommendation()
        loadRecentlyWatchedVideos()
        fetchBootstrap()
        fetchCourses()
    }

    fun fetchBootstrap() {
        bootstrapRepository
            .fetchBootstrap()
            .onEach { result ->
                result.fold(
                    { application.authenticatedUserProvider.updateUser(it.toUser()) },
                    { Timber.d(it) }
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Runs on Dispatchers.IO and reacts to every user-course emission with three parallel
     * requests; awaitAll waits for all three before onEach turns the collected errors into a fetch
     * state. For example, if refreshCourses and fetchCoursesByIds both fail, two errors are logged
     * and the state becomes Error with whichever was added last.
     */
    fun fetchCourses() = viewModelScope.launch(Dispatchers.IO) {
        // Errors of the latest round of parallel requests (cleared as each round starts), reported
        // together once the flow emits or fails
        val errorsDuringFetch = mutableListOf<Throwable>()
        // Naming the launch scope lets the async requests run as children of this job; each
        // catches its own failure, so one request cannot cancel its siblings or the collection.
        this.let { scope ->
            userCourseRepository.observeUserCourses()
                .map { userCourses ->
                    errorsDuringFetch.clear()
                    // The ids come from the current emission, so every round fetches details and
                    // usage for exactly the courses the user holds at that moment.
                    val courseIds = userCourses.map { it.courseId.value }.toTypedArray()
                    listOf(
                        scope.async {
                            try {
                                courseRepository.refreshCourses()
                            } catch (error: Throwable) {
                                errorsDuringFetch.add(error)
                            }
                        },
                        scope.async {
                            courseRepository.fetchCoursesByIds(courseIds)
                                .onErrorReturn {
                                    errorsDuringFetch.add(it)
                                    emptyList()
                                }
                                .await()
                        },
                        scope.async {
                            courseRepository.fetchCoursesUsageByIds(courseIds)
                                .onErrorReturn {
                                    errorsDuringFetch.add(it)
                                    emptyList()
                                }
                                .await()
                        }
                    ).awaitAll()
                }
                .onStart { courseFetchState.postValue(MyCourseFetchState.Loading) }
                .catch {
                    // An upstream flow failure joins the errors of the current round and is
                    // reported at once, after which this collection stops.
                    errorsDuringFetch.add(it)
                    updateFetchState(errorsDuringFetch)
                }
                .onEach { updateFetchState(errorsDuringFetch) }
                .collect()
        }
    }

    /**
     * Every error is logged, but only the last one is kept. Example: [] gives Loaded, [e1, e2]
     * gives Error(e2).
     */
    private fun updateFetchState(errors: List<Throwable>) {
        for (error in errors) {
            Timber.e(error, "Exception occurred in fetching data: ${error.message}")
        }
        val state = if (errors.isEmpty()) {
            MyCourseFetchState.Loaded
        } else {
            MyCourseFetchState.Error(errors.last())
        }
        courseFetchState.postValue(state)
    }

    /**
     * Loading wins even when course data exists; otherwise an Error is shown only if there are no
     * courses, so stale data beats an error. Example: two courses plus Error(e) gives Loaded with
     * those two courses, and null courses plus Loaded gives Loaded(emptyList()).
     */
    private fun updateCourseItems() {
        val courses = getCompositeCourseViewDataUseCase.courseViewData.value
        val currentState = courseFetchState.value ?: return
        when {
            currentState is MyCourseFetchState.Loading -> {
                courseItems.postValue(MyCourseItemViewHolder.State.Loading)
            }
            courses.isNullOrEmpty() && currentState is MyCourseFetchState.Error -> {
                courseItems.postValue(MyCourseItemViewHolder.State.Error(currentState.throwable))
            }
            else -> {
                courseItems.postValue(MyCourseItemViewHolder.State.Loaded(courses ?: emptyList()))
            }
        }
    }

    /**
     * Copies each field of the repository entity and its topics into the screen-level
     * TopicRecommendation types.
     */
    private fun TopicRecommendationEntity.toTopicRecommendation(): TopicRecommendation {
        return TopicRecommendation(
            title = title,
            topics = topics.map {
                TopicRecommendation.Topic(
                    id = it.id,
                    name = it.name,
                    posterUrl = it.posterUrl,
                    recommendCode = it.recommendCode,
                    courseId = it.courseId,
                    courseName = it.courseName,
                    status = it.status,
                    presenterName = it.presenterName
                )
            }
        )
    }

    data class TopicRecommendation(
        val title: String,
        val topics: List<Topic>
    ) {
        data class Topic(
            val id: String,
            val name: String,
            val posterUrl: String?,
            val recommendCode: String,
            val courseId: String,
            val courseName: String,
            val status: String,
            val presenterName: String?,
        )
    }

    data class StudyPlanData(
        val studyPlanType: StudyPlanType,
        val user: User,
    )

    /**
     * Outcome by response: 200 with a body gives GuidanceLesson carrying that body, 200 without a
     * body gives NoShow, 204 defers to the user's course count, and any other code or a thrown
     * failure gives NoShow.
     */
    private suspend fun fetchFeatureTopics(user: User): StudyPlanData {
        return runSuspendCatching {
            val featureTopicsResponse = guidanceTopicRepository.fetchGuidanceTopic()
            when (featureTopicsResponse.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val body = featureTopicsResponse.body()
                    if (body != null) {
                        StudyPlanData(
                            studyPlanType = StudyPlanType.GuidanceLesson(body),
                            user = user
                        )
                    } else {
                        StudyPlanData(
                            studyPlanType = StudyPlanType.NoShow,
                            user = user
                        )
                    }
                }
                HttpURLConnection.HTTP_NO_CONTENT -> {
                    checkUserCourseCount(user)
                }
                else -> {
                    StudyPlanData(
                        studyPlanType = StudyPlanType.NoShow,
                        user = user
                    )
                }
            }
        }.getOrElse {
            StudyPlanData(
                studyPlanType = StudyPlanType.NoShow,
                user = user
            )
        }
    }

    /**
     * Reads only the first emission of the user-course flow. Zero courses gives ShowStudyPlan, one
     * or more gives NoShow, and a failure is logged to Timber and also gives NoShow.
     */
    private suspend fun checkUserCourseCount(user: User): StudyPlanData {
        return runSuspendCatching {
            userCourseRepository
                .observeUserCourses()
                .first()
                .size
        }.fold(onSuccess = {
            if (it == 0) {
                StudyPlanData(
                    studyPlanType = StudyPlanType.ShowStudyPlan,
                    user = user
                )
            } else {
                StudyPlanData(
                    studyPlanType = StudyPlanType.NoShow,
                    user = user
                )
            }
        }, onFailure = {
            Timber.d(it)
            StudyPlanData(
                studyPlanType = StudyPlanType.NoShow,
                user = user
            )
        })
    }

    /**
     * Private, so only this view model posts these states; Error carries the throwable that
     * updateCourseItems passes on to the view holder state.
     */
    private sealed interface MyCourseFetchState {
        data object Loading : MyCourseFetchState
        data object Loaded : MyCourseFetchState
        data class Error(val throwable: Throwable) : MyCourseFetchState
    }
}
