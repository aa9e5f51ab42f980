/*
 * Shared base for course list view models: it toggles bookmarks through the user course repository
 * and exposes a map from course id to merged course metadata. CourseMetaData rebuilds that map
 * whenever any of its three sources changes. The course list decides which keys exist, while usage
 * and user course data only annotate entries that already exist. Bookmark failures are turned into
 * user-readable errors on their own LiveData, and subclasses override clearData to reset their own
 * items.
 */
package com.meldenor.school.assignment.ui.dashboard.courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.Course
import com.meldenor.schema.CourseUsage
import com.meldenor.school.assignment.core.common.noOp
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.usercourse.UserCourseModel
import com.meldenor.school.assignment.lib.error.BookmarkErrorHandler
import com.meldenor.school.assignment.lib.error.UserReadableError
import com.meldenor.school.assignment.lib.error.toUserReadableError
import com.meldenor.school.assignment.model.repository.CourseRepository
import com.meldenor.school.assignment.ui.views.CourseView
import kotlinx.coroutines.launch

abstract class BaseCourseListViewModel(
    protected val courseRepository: CourseRepository,
    protected val userCourseRepository: UserCourseRepository,
) : ViewModel(), BookmarkErrorHandler {

    /**
     * Kept private and mutable so only this class can post errors; views observe the read-only
     * bookmarkErrorLiveData.
     */
    private val bookmarkErrors = MutableLiveData<UserReadableError>()
    val bookmarkErrorLiveData: LiveData<UserReadableError> get() = bookmarkErrors
    protected val courseMetaData = CourseMetaData(
        courseRepository.observeCompletedCourses(),
        courseRepository.observeSelectedCourses(),
        userCourseRepository.observeUserCourses().asLiveData(),
    ).distinctUntilChanged()

    /**
     * Saves when the view data is not bookmarked and removes when it is, so each call flips the
     * state shown on screen.
     */
    fun toggleBookmark(courseViewData: CourseView.Data) {
        viewModelScope.launch {
            val result = if (!courseViewData.isBookmarked) {
                userCourseRepository.saveUserCourse(courseViewData.courseId)
            } else {
                userCourseRepository.removeUserCourse(courseViewData.courseId)
            }

            // A successful result needs no action here; only an error is set on bookmarkErrors,
            // and setting value directly works because viewModelScope runs on the main thread.
            when (result) {
                RequestResult.Complete -> noOp()
                is RequestResult.Error -> bookmarkErrors.value = toUserReadableError(result.error)
            }
        }
    }

    /**
     * Subclasses clear the items they show; the shared course meta stays.
     */
    open fun clearData() {}

    /**
     * courseUsage and userCourse are var so combine can fill them in on entries it reuses from the
     * previous map.
     */
    data class CourseMeta(
        val course: Course,
        var courseUsage: CourseUsage? = null,
        var userCourse: UserCourseModel? = null,
    )

    class CourseMetaData(
        private val courseLiveData: LiveData<List<Course>>,
        private val courseUsageLiveData: LiveData<List<CourseUsage>>,
        private val userCourseLiveData: LiveData<List<UserCourseModel>>,
    ) : MediatorLiveData<Map<String, CourseMeta>>() {

        /**
         * Stays false until the course source first has a non-null list, and is never reset after
         * that.
         */
        private var coursesLoaded = false

        init {
            // Each source is deduplicated, so an identical re-emission does not trigger a rebuild;
            // any real change merges all three current values.
            addSource(courseLiveData.distinctUntilChanged()) { onSourceChanged() }
            addSource(courseUsageLiveData.distinctUntilChanged()) { onSourceChanged() }
            addSource(userCourseLiveData.distinctUntilChanged()) { onSourceChanged() }
        }

        private fun onSourceChanged() {
            combine()
        }

        private fun combine() {
            // Starts from the last emitted map, so existing entries keep their usage and user
            // course between updates.
            val combinedData = value?.toMutableMap() ?: mutableMapOf()

            courseLiveData.value?.let { courses ->
                courses.forEach { course ->
                    combinedData[course.id]?.let {
                        // Copies the entry with the new course, so its usage and user course carry
                        // over.
                        combinedData[course.id] = it.copy(course = course)
                    } ?: run {
                        combinedData[course.id] = CourseMeta(course)
                    }
                }
                // Drops ids that are no longer listed; for example, previous keys {a, b} with
                // courses [a, c] leave {a, c}.
                combinedData.keys.retainAll(courses.map { it.id }.toSet())
                coursesLoaded = true
            }

            // Usage and bookmark data are only merged once courses have been loaded.
            if (coursesLoaded) {
                // Usage for an id with no course entry is skipped, and an entry missing from the
                // new usage list keeps its earlier usage.
                courseUsageLiveData.value?.forEach { courseUsage ->
                    combinedData[courseUsage.id]?.let {
                        it.courseUsage = courseUsage
                    }
                }

                // Clears every user course before reapplying, so a removed bookmark disappears
                // from the map.
                combinedData.forEach { courseMeta ->
                    courseMeta.value.userCourse = null
                }

                userCourseLiveData.value?.forEach { userCourse ->
                    combinedData[userCourse.courseId.value]?.let {
                        it.userCourse = userCourse
                    }
                }
            }

            this.value = combinedData
        }
    }
}
