/*
 * Builds the list of course view items by joining the user's courses with per-course metadata,
 * keyed by course id, where each entry holds a course and an optional usage. A MediatorLiveData
 * watches both sources and rebuilds the list whenever either one emits. It does so only once both
 * have produced a value. Each rebuild replaces the whole list.
 */
package com.meldenor.school.assignment.usecase.course

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import com.meldenor.schema.Course
import com.meldenor.schema.CourseUsage
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepository
import com.meldenor.school.assignment.core.model.usercourse.UserCourseModel
import com.meldenor.school.assignment.model.repository.CourseRepository
import com.meldenor.school.assignment.ui.dashboard.courses.BaseCourseListViewModel
import com.meldenor.school.assignment.ui.dashboard.courses.CourseViewDataGenerator
import com.meldenor.school.assignment.ui.views.CourseView

class GetCompositeCourseViewDataUseCaseImpl(
    userCourseRepository: UserCourseRepository,
    courseRepository: CourseRepository,
) : GetCompositeCourseViewDataUseCase {
    override val courseViewData = MediatorLiveData<List<CourseView.Data>>()
    private val courseMetaData = BaseCourseListViewModel.CourseMetaData(
        courseLiveData = courseRepository.observeCompletedCourses(),
        courseUsageLiveData = courseRepository.observeSelectedCourses(),
        userCourseLiveData = userCourseRepository.observeUserCourses().asLiveData(),
    )
    /**
     * This must stay declared above the init block. Properties and init run in declaration order,
     * so moving it below would leave userCourses null when addSource runs.
     */
    private val userCourses = userCourseRepository.observeUserCourses().asLiveData()

    init {
        courseViewData.addSource(userCourses) { userCourses ->
            if (courseMetaData.value != null) {
                postCourseViewData(userCourses, courseMetaData.value!!)
            }
        }
        courseViewData.addSource(courseMetaData) { courseMetaData ->
            if (userCourses.value != null) {
                postCourseViewData(userCourses.value!!, courseMetaData)
            }
        }
    }

    private fun postCourseViewData(
        userCourses: List<UserCourseModel>,
        courseMetaData: Map<String, BaseCourseListViewModel.CourseMeta>,
    ) {
        val courses = courseViewData
        // User courses with no metadata entry are dropped. For example, courses A and B with
        // metadata only for A yield a single item.
        courses.value = userCourses.mapNotNull {
            courseMetaData[it.courseId.value]?.let { (mainCourse: Course, courseUsage: CourseUsage?) ->
                CourseViewDataGenerator.createUserCourseViewData(
                    course = mainCourse,
                    userCourse = it,
                    courseUsage = courseUsage
                )
            }

        }
    }
}
