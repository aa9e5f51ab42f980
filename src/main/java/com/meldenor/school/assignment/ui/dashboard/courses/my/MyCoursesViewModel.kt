/*
 * Backs the "my courses" screen by merging three observed sources into one flat list of rows: user
 * courses, course metadata keyed by course id, and the textbook course observation whose values
 * feed the recent-videos header. Each change in a source rebuilds the whole list. Before
 * publishing a rebuilt list, the code checks it against a generation counter so that an older
 * rebuild cannot overwrite a newer one. Remote refreshes run concurrently and drive the loading
 * flag. A separate bootstrap fetch sets the study-plan flag.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.my

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.ChapterUsageHistory
import com.meldenor.schema.CourseSet
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepository
import com.meldenor.school.assignment.core.model.usercourse.UserCourseModel
import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity
import com.meldenor.school.assignment.data.bootstrap.BootstrapRepository
import com.meldenor.school.assignment.model.repository.CourseRepository
import com.meldenor.school.assignment.ui.dashboard.courses.BaseCourseListViewModel
import com.meldenor.school.assignment.ui.dashboard.courses.CourseViewDataGenerator
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.supervisorScope

class MyCoursesViewModel(
    courseRepository: CourseRepository,
    userCourseRepository: UserCourseRepository,
    private val bootstrapRepository: BootstrapRepository
): BaseCourseListViewModel(
    courseRepository = courseRepository,
    userCourseRepository = userCourseRepository
) {

    private val _compositeData = MediatorLiveData<List<MyCourseScreenAdapter.CompositeModel>>()
    private val _loadingState = MediatorLiveData<Boolean>()
    private val _studyPlanEnabled = MutableLiveData<Boolean>()
    /**
     * Incremented at the start of each rebuild; a rebuild publishes only if it still holds the
     * latest number after its suspending sync.
     */
    private var compositeGeneration = 0

    /**
     * distinctUntilChanged keeps equal consecutive lists from triggering a redundant rebuild.
     */
    private val recentWatchHistory = userCourseRepository.observeUserCourses()
        .asLiveData()
        .distinctUntilChanged()

    private val courseList = courseRepository.observeTextbookCourse()

    val compositeData: LiveData<List<MyCourseScreenAdapter.CompositeModel>>
        get() = _compositeData

    val loadingState: LiveData<Boolean>
        get() = _loadingState

    val studyPlanEnabled: LiveData<Boolean>
        get() = _studyPlanEnabled

    init {
        // A change in any one of the three sources triggers a full rebuild, which reads the
        // current values of all three.
        _compositeData.addSource(recentWatchHistory) {
            updateCompositeData()
        }
        _compositeData.addSource(courseMetaData) {
            updateCompositeData()
        }
        _compositeData.addSource(courseList) {
            updateCompositeData()
        }
    }

    /**
     * True only when all three hold: the feature is present, the user is regular, and the setting
     * is enabled.
     */
    private fun BootstrapEntity.User.hasBasicStudyPlan(): Boolean {
        return features.contains(BootstrapEntity.Feature.BASIC_STUDY_PLAN) && isRegularUser &&
            studyPlanSetting.isEnabled()
    }

    private fun updateCompositeData() = viewModelScope.launch {
        val recentlyWatchedUserCourse = recentWatchHistory.value
        val courseMeta = courseMetaData.value
        val recentWatchedChapters = courseList.value
        // The rebuild is skipped only while all three sources are still null; any null source
        // among them is treated as empty.
        if (recentWatchedChapters == null && recentlyWatchedUserCourse == null &&
            courseMeta == null
        ) {
            return@launch
        }
        // The counter is taken before the suspension at syncCourses. For example, if rebuilds 1
        // and 2 both start, rebuild 1 sees 1 ≠ 2 and drops its result.
        val generation = ++compositeGeneration

        val courseSetList = courseRepository.syncCourses()
        val groupedCourses = mutableMapOf<CourseSet, MutableList<UserCourseModel>>()
        // Flattens each set into (set, course) pairs and files every user course whose id matches
        // under that set. For example, set A holds courses 1 and 2, and the user has courses 2 and
        // 5: A gets [2], and 5 is dropped. A user course listed in two sets appears under both.
        courseSetList
            .flatMap {
                it.courseSubsets.flatMap { courseSubset ->
                    courseSubset.courses.map { course -> it to course }
                }
            }
            .forEach { (courseSet, course) ->
                recentlyWatchedUserCourse
                    .orEmpty()
                    .filter { userCourse -> userCourse.courseId.value == course.id }
                    .forEach { userCourse ->
                        groupedCourses.computeIfAbsent(courseSet) { mutableListOf() }.add(userCourse)
                    }
            }

        val compositeModel = mutableListOf<MyCourseScreenAdapter.CompositeModel>()
        val watchedChapters = recentWatchedChapters.orEmpty()

        // The recent-videos header row is added only when there is at least one watched chapter.
        if (watchedChapters.isNotEmpty()) {
            val recentVideosHeaderModel = watchedChapters.map {
                RecentVideosHeaderViewHolder.Model(it)
            }

            compositeModel.add(
                MyCourseScreenAdapter.CompositeModel.RecentWatchHistoryHeader(
                    recentVideosHeaderModel
                )
            )
        }

        // mutableMapOf keeps insertion order, so sets appear in the order of their first match. A
        // header is added even when none of its courses has metadata.
        groupedCourses.map {

            compositeModel.add(MyCourseScreenAdapter.CompositeModel.CourseHeader(it.key.name))
            // User courses with no metadata entry for their id are left out of the rows.
            it.value.mapNotNull { userCourse ->
                courseMeta
                    .orEmpty()[userCourse.courseId.value]?.let { meta ->
                        MyCourseScreenAdapter.CompositeModel.CourseData(
                            CourseViewDataGenerator.createUserCourseViewData(
                                meta.course,
                                userCourse,
                                meta.courseUsage
                            )
                        )
                    }
            }.also { courseData -> compositeModel.addAll(courseData) }
        }

        if (generation != compositeGeneration) return@launch
        _compositeData.postValue(compositeModel.toList())
    }

    /**
     * Takes the first emitted user-course list and fetches courses and usage for those ids
     * concurrently; the fetched results are discarded here.
     */
    private suspend fun updateCourseDetails() {
        coroutineScope {
            // Only the first emitted list is collected here.
            userCourseRepository.observeUserCourses()
                .onEach { courseList ->
                    val courseIds = courseList.map { it.courseId.value }.toTypedArray()
                    listOf(
                        async { courseRepository.fetchCoursesByIds(courseIds).await() },
                        async {
                            courseRepository.fetchCoursesUsageByIds(courseIds).await()
                        }
                    ).awaitAll()
                }
                .first()
        }
    }

    /**
     * updateDataFromRemote returns its Job without waiting, so this catch covers only starting it;
     * the inner finally clears the loading flag.
     */
    fun fetchCourses() {
        viewModelScope.launch {
            try {
                _loadingState.postValue(true)
                updateDataFromRemote()
            } catch (e: Exception) {
                _loadingState.postValue(false)
            }
        }
    }

    private fun updateDataFromRemote() = viewModelScope.launch(Dispatchers.IO) {
        try {

            // supervisorScope keeps one failing fetch from cancelling the others, but awaitAll
            // still rethrows the first failure into the catch below.
            supervisorScope {
                listOf(
                    async { updateRecentlyWatchedChapters() },
                    async { courseRepository.refreshCourses() },
                    async { updateCourseDetails() }
                ).awaitAll()
            }
        } catch (e: Exception) {
            Timber.e(e, "Exception occurred in fetching data: ${e.message}")
        } finally {
            // Runs on success and failure alike, so the loading flag always ends false.
            _loadingState.postValue(false)
        }
    }

    fun loadRecentlyWatchedVideos() {
        viewModelScope.launch(Dispatchers.IO) {
            // Failures are swallowed, and the loading flag is cleared either way.
            runCatching {
                updateRecentlyWatchedChapters()
            }
            _loadingState.postValue(false)
        }
    }

    private suspend fun updateRecentlyWatchedChapters(): List<ChapterUsageHistory> {
        return courseRepository.fetchCourses().await()
    }

    /**
     * Each call starts a new collection in viewModelScope. Errors are only logged and leave the
     * flag unchanged.
     */
    fun fetchStudyPlanUser() {
        bootstrapRepository.fetchBootstrap()
            .onEach { result ->
                result.fold(onSuccess = {
                    _studyPlanEnabled.value = it.user.hasBasicStudyPlan()
                }, onError = {
                    Timber.d(it)
                })
            }.launchIn(viewModelScope)
    }
}
