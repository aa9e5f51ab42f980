package com.meldenor.school.assignment.ui.dashboard.courses

import com.meldenor.school.assignment.ui.views.CourseView

/**
 * Rows of a course subset list: the banner, the recommended-courses button and one row a course.
 */
sealed class CourseViewItem {

    object Banner : CourseViewItem()

    object RecommendedCoursesButton : CourseViewItem()

    data class Course(val courseView: CourseView.Data) : CourseViewItem()
}
