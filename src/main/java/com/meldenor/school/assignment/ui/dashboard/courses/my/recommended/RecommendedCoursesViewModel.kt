/*
 * Builds the recommended-course list for the selected tab by joining a per-tab course stream with
 * course metadata keyed by id. loadCoursesFor switches which stream is observed and starts a
 * background repository fetch, and the fetch's results arrive through that stream rather than from
 * the call itself. A MediatorLiveData rebuilds the list whenever either input emits, and
 * user-readable fetch failures are exposed through error.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.my.recommended

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.CourseLite
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepository
import com.meldenor.school.assignment.lib.error.UserReadableError
import com.meldenor.school.assignment.model.repository.CourseRepository
import com.meldenor.school.assignment.ui.dashboard.courses.BaseCourseListViewModel
import com.meldenor.school.assignment.ui.dashboard.courses.CourseViewDataGenerator
import com.meldenor.school.assignment.ui.views.CourseView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecommendedCoursesViewModel(
    courseRepository: CourseRepository,
    userCourseRepository: UserCourseRepository
) : BaseCourseListViewModel(
    courseRepository,
    userCourseRepository
) {
    private val selectedTab = MutableLiveData(RecommendedTabType.STARTER_COURSES)
    /**
     * switchMap drops the previous tab's source when selectedTab changes, so only the current
     * tab's stream feeds the list.
     */
    private val courseLiteData = selectedTab.switchMap {
        when (it) {
            RecommendedTabType.STARTER_COURSES -> courseRepository.observeCourseUsage()
            RecommendedTabType.JUNIOR_HIGH_EXAM_COURSES -> courseRepository.observeFavouriteCourses()
            RecommendedTabType.HIGH_SCHOOL_ENTRANCE_EXAM_COURSES -> courseRepository.observeAllCourses()
            RecommendedTabType.UNDERSTANDING_CHECK_EXAM_COURSES -> courseRepository.observeActiveCourses()
            else -> MutableLiveData<List<CourseLite>>()
        }
    }
    private val mergedCourses = MediatorLiveData<List<CourseView.Data>>()
    private val errors = MutableLiveData<UserReadableError>()
    /**
     * Lets a new tab selection cancel the previous fetch; starting as an idle Job gives the first
     * cancel a target.
     */
    private var loadJob: Job = Job()

    val courseList: LiveData<List<CourseView.Data>>
        get() = mergedCourses

    val error: LiveData<UserReadableError>
        get() = errors

    init {
        mergedCourses.addSource(courseLiteData) { updateCourseData() }
        mergedCourses.addSource(courseMetaData) { updateCourseData() }
    }

    /**
     * Runs on each emission of either source; while either is still null nothing is posted, so
     * observers keep the last list.
     */
    private fun updateCourseData() = viewModelScope.launch {
        val courseLites = courseLiteData.value ?: return@launch
        val metaData = courseMetaData.value ?: return@launch

        // Course lites without a metadata entry are dropped: with three lites and metadata for
        // only two ids, the posted list has two items, in the lites' order.
        val courses = courseLites.mapNotNull { courseLite ->
            metaData[courseLite.id]?.let { courseMetaData ->
                CourseViewDataGenerator.createCourseViewData(
                    course = courseMetaData.course,
                    courseLite = courseLite,
                    courseUsage = courseMetaData.courseUsage,
                    isBookmarked = courseMetaData.userCourse != null
                )
            }
        }
        mergedCourses.postValue(courses)
    }


    fun loadCoursesFor(tabType: RecommendedTabType) {
        selectedTab.value = tabType

        val repository = this.courseRepository
        // Cancelling first means a slower fetch for an earlier tab cannot post an error after the
        // user has moved on.
        loadJob.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                when (tabType) {
                    RecommendedTabType.STARTER_COURSES -> {
                        repository.fetchActiveCourses()
                    }
                    RecommendedTabType.JUNIOR_HIGH_EXAM_COURSES -> {
                        repository.fetchCourseUsage()
                    }
                    RecommendedTabType.HIGH_SCHOOL_ENTRANCE_EXAM_COURSES -> {
                        repository.fetchSelectedTextbookCourse()
                    }
                    RecommendedTabType.UNDERSTANDING_CHECK_EXAM_COURSES -> {
                        repository.fetchCourseList()
                    }
                }
            } catch (e: Throwable) {
                if (e is UserReadableError) {
                    errors.postValue(e)
                }
            }
        }
    }
}
