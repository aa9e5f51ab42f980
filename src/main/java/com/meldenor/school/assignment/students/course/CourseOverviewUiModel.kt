package com.meldenor.school.assignment.students.course

import androidx.core.text.HtmlCompat
import com.meldenor.schema.CourseWithUsage

// UI-side copy of the course fields shown on the overview screen; the description is stripped of HTML.
data class CourseOverviewUiModel(
    val description: String?,
    val presenterName: String?,
    val presenterPictureUrl: String?,
) {
    companion object {
        /**
         * A null description stays null. Otherwise the HTML is parsed and toString() keeps only
         * the text. Presenter fields are null when preview or presenter is missing.
         */
        fun fromCourseWithUsage(courseWithUsage: CourseWithUsage): CourseOverviewUiModel {
            return CourseOverviewUiModel(
                description = courseWithUsage.description
                    ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                    ?.toString(),
                presenterName = courseWithUsage.preview?.presenter?.name,
                presenterPictureUrl = courseWithUsage.preview?.presenter?.pictureUrl,
            )
        }
    }
}
