/*
 * Serializable data class linking a UserCourseId to a CourseId, with a name and a nullable icon
 * URL.
 */
package com.meldenor.school.assignment.core.model.usercourse

import com.meldenor.school.assignment.core.model.course.CourseId
import kotlinx.serialization.Serializable

@Serializable
data class UserCourseModel(
    val id: UserCourseId,
    val courseId: CourseId,
    val name: String,
    val iconUrl: String?,
)
