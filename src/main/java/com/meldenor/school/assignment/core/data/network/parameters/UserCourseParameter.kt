/*
 * Serializable request body carrying only a course identifier; the private property is still
 * encoded.
 */
package com.meldenor.school.assignment.core.data.network.parameters

import kotlinx.serialization.Serializable

@Serializable
data class UserCourseParameter(private val courseId: String)
