package com.meldenor.school.assignment.ui.dashboard.courses

import com.meldenor.schema.Course
import com.meldenor.schema.CourseLite
import com.meldenor.schema.CourseUsage
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.common.parameter.ColorSource
import com.meldenor.school.assignment.core.common.parameter.StringSource
import com.meldenor.school.assignment.core.model.usercourse.UserCourseModel
import com.meldenor.school.assignment.ui.views.CourseProgressCircleView
import com.meldenor.school.assignment.ui.views.CourseView
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Class responsible for generating [CourseView.Data] from a course model.
 */
object CourseViewDataGenerator {

    private fun createProgressData(courseIconUrl: String?, courseUsage: CourseUsage?): CourseProgressCircleView.Data {
        // Calculate progress
        val achievementRate = courseUsage?.takeIf { it.numberOfTopics.toFloat() != 0f }?.let { (it.usage.topicsAttemptedCount.toFloat() / it.numberOfTopics.toFloat() * 100).roundToInt() } ?: 0

        // Determine fill color
        val achievementRateColor = when {
            courseUsage == null -> R.color.course_progress_default
            // Completed is checked before attempted, so a course whose topics are all completed
            // gets the completed color even if every topic was also attempted.
            isAllTopicsCompleted(courseUsage) -> R.color.course_progress_completed
            isAllTopicsAttempted(courseUsage) -> R.color.course_progress_attempted
            // Partly attempted courses share the attempted color, but they get no center image
            // below.
            hasAttemptedTopics(courseUsage) -> R.color.course_progress_attempted
            else -> R.color.course_progress_default
        }

        // Determine center image
        val centerImageId = when {
            // 0 means no center image.
            courseUsage == null -> 0
            isAllTopicsCompleted(courseUsage) -> R.drawable.ic_course_completed
            isAllTopicsAttempted(courseUsage) -> R.drawable.ic_course_attempted
            else -> 0
        }

        return CourseProgressCircleView.Data(
            achievementRate,
            ColorSource.Resource(achievementRateColor),
            centerImageId,
            courseIconUrl
        )
    }

    private fun buildPresenterText(course: Course): String? {
        // The trailing " | " lets the topics count follow directly, e.g. "Name | " followed by
        // "12" and the topics string.
        return course.preview?.presenter?.let { String.format(Locale.getDefault(), format = "%s | ", it.name) }
    }

    /**
     * Raw count followed by the topicsCount resource string, with no separator added here.
     */
    private fun buildTopicsText(course: Course) = StringSource.fromRaw(course.numberOfTopics.toString())
        .plus(StringSource.fromResource(R.string.topicsCount))

    private fun hasAttemptedTopics(courseUsage: CourseUsage?): Boolean {
        return courseUsage != null && courseUsage.usage.topicsAttemptedCount > 0
    }

    private fun isAllTopicsAttempted(courseUsage: CourseUsage?): Boolean {
        // Uses equality rather than >=, so an attempted count above the total does not count as
        // all attempted.
        return courseUsage != null && courseUsage.usage.topicsAttemptedCount == courseUsage.numberOfTopics
    }

    private fun isAllTopicsCompleted(courseUsage: CourseUsage?): Boolean {
        return courseUsage != null && courseUsage.usage.topicsCompletedCount == courseUsage.numberOfTopics
    }

    /**
     * Creates [CourseView.Data] from
     *
     * @param course [Course] model that represents the data to display.
     * @param courseLite [CourseLite] model that represents the data to display.
     * @param courseUsage [CourseUsage] model that represents the data to display.
     * @param isBookmarked if this course is bookmarked for the user.
     */
    fun createCourseViewData(course: Course, courseLite: CourseLite, courseUsage: CourseUsage?, isBookmarked: Boolean): CourseView.Data {
        // With no presenter, the prefix is empty and the text starts with the topics count.
        val presenterText = buildPresenterText(course)
        return CourseView.Data(
            courseLite.id,
            courseLite.name,
            StringSource.fromRaw(presenterText ?: "").plus(buildTopicsText(course)),
            isBookmarked,
            createProgressData(courseLite.iconUrl, courseUsage)
        )
    }

    /**
     * Creates [CourseView.Data] from
     *
     * @param course [Course] model that represents the data to display.
     * @param userCourse [UserCourseModel] model that represents the data to display.
     * @param courseUsage [CourseUsage] model that represents the data to display.
     */
    fun createUserCourseViewData(course: Course, userCourse: UserCourseModel, courseUsage: CourseUsage?): CourseView.Data {
        // User courses are always marked bookmarked. A null icon URL becomes an empty string here,
        // while createCourseViewData passes the icon URL through as it is.
        val presenterText = buildPresenterText(course)
        return CourseView.Data(
            userCourse.courseId.value,
            userCourse.name,
            StringSource.fromRaw(presenterText ?: "").plus(buildTopicsText(course)),
            true,
            createProgressData(userCourse.iconUrl ?: "", courseUsage)
        )
    }
}
