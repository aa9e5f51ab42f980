/*
 * Shows the courses of one subset inside one course set. setCourseAndSubset must run before
 * refreshCourses or retry, because findSubset reads both lateinit ids. A fetch syncs the course
 * sets, finds the subset, and loads usage and course data for its ids in parallel on the
 * dispatcher, posting loading and errors along the way. The item list is rebuilt separately, each
 * time courseMetaData from the base class changes.
 */
package com.meldenor.school.assignment.ui.dashboard.courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.CourseSet
import com.meldenor.schema.CourseSubset
import com.meldenor.school.assignment.core.data.repository.display.DisplayFlagRepository
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepository
import com.meldenor.school.assignment.core.model.display.DisplayFlag
import com.meldenor.school.assignment.core.model.display.DisplayFlagUpdateParameter
import com.meldenor.school.assignment.model.repository.CourseRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await

class CourseSubsetViewModel(
    courseRepository: CourseRepository,
    userCourseRepository: UserCourseRepository,
    private val displayFlagRepository: DisplayFlagRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseCourseListViewModel(courseRepository, userCourseRepository) {

    private lateinit var courseId: String
    private lateinit var courseSubsetId: String

    private val courseItemsData = MediatorLiveData<List<CourseViewItem>>()
    private val errorsData: MutableLiveData<Throwable> = MutableLiveData()
    private val loadingData: MutableLiveData<Boolean> = MutableLiveData()

    val courseItems: LiveData<List<CourseViewItem>>
        get() = courseItemsData
    val errors: LiveData<Throwable>
        get() = errorsData
    val loading: LiveData<Boolean>
        get() = loadingData
    /**
     * Read once at construction, blocking the creating thread until the display flag flow emits
     * its first value.
     */
    var shouldShowRecommendedCourseSpotlight: Boolean =
        runBlocking {
            displayFlagRepository.getShouldShowFlow(DisplayFlag.RECOMMENDED_COURSES_DIALOG)
                .first()
        }
        private set

    init {
        // Rebuild the items whenever course meta changes, once the course and subset are known
        courseItemsData.addSource(courseMetaData) {
            // Without this guard, a meta change before setCourseAndSubset would throw when
            // findSubset reads an uninitialized id.
            if (::courseId.isInitialized && ::courseSubsetId.isInitialized) {
                updateDataFromCache()
            }
        }
    }

    private fun updateDataFromCache() = viewModelScope.launch {
        try {
            val courseList = courseRepository.syncCourses()
            // Each early return posts nothing, so the previous list stays visible.
            val courseSubset = findSubset(courseList) ?: return@launch
            val courseIds = courseSubset.courses.toTypedArray()
            // An empty subset leaves the items unchanged rather than clearing them.
            if (courseIds.isEmpty()) {
                return@launch
            }
            val map = courseMetaData.value ?: return@launch
            courseItemsData.postValue(
                courseIds
                    .mapNotNull {
                        val courseMeta = map[it.id]
                        courseMeta?.run {
                            CourseViewItem.Course(
                                courseView = CourseViewDataGenerator.createCourseViewData(
                                    course = courseMeta.course,
                                    courseLite = it,
                                    courseUsage = courseMeta.courseUsage,
                                    isBookmarked = courseMeta.userCourse != null
                                )
                            )
                        }
                    }
            )
        } catch (e: Exception) {
            // Wraps the exception in a new Throwable that keeps its message and cause.
            errorsData.postValue(Throwable(e.localizedMessage, e))
        }
    }

    private suspend fun updateDataFromRemote() {
        try {
            withContext(dispatcher) {
                val courseList = courseRepository.syncCourses()
                val courseSubset = findSubset(courseList) ?: return@withContext
                val courseIds = courseSubset.courses.map { it.id }.toTypedArray()

                // Both fetches run at once, and the first failure ends the wait and reaches the
                // catch below. Their results are not used here.
                awaitAll(
                    async { courseRepository.fetchCoursesUsageByIds(courseIds).await() },
                    async { courseRepository.fetchCoursesByIds(courseIds).await() }
                )
            }
        } catch (e: Exception) {
            errorsData.postValue(Throwable(e.localizedMessage, e))
        }
    }

    /**
     * Returns null if the course set id is missing, the set has no subset list, or the subset id
     * is missing. With duplicate ids, the first match wins.
     */
    private fun findSubset(courseList: List<CourseSet>): CourseSubset? {
        val course = courseList
            .firstOrNull { it.id == courseId }
            ?: return null
        val courseSubsetList = course
            .courseSubsets
            ?: return null
        return courseSubsetList.firstOrNull { it.id == courseSubsetId }
    }

    private fun fetchCourseList() {
        viewModelScope.launch {
            supervisorScope {
                loadingData.postValue(true)
                updateDataFromRemote()
                // Always reached, because updateDataFromRemote catches its own exceptions, so
                // loading is reset after a failure too.
                loadingData.postValue(false)
            }
        }
    }

    /**
     * Only stores the ids and does not fetch; the next courseMetaData change or a refresh uses
     * them.
     */
    fun setCourseAndSubset(courseId: String, courseSubsetId: String) {
        this.courseId = courseId
        this.courseSubsetId = courseSubsetId
    }

    fun refreshCourses() {
        fetchCourseList()
    }

    fun retry() {
        fetchCourseList()
    }

    fun dismissRecommendedCourseSpotlight() {
        // The local flag clears at once, while the stored flag is updated asynchronously.
        shouldShowRecommendedCourseSpotlight = false
        viewModelScope.launch {
            displayFlagRepository.update(DisplayFlagUpdateParameter.RecommendedCoursesDialog(true))
        }
    }

    override fun clearData() {
        super.clearData()
        // Assigns value synchronously, so this must run on the main thread.
        courseItemsData.value = listOf()
    }
}
