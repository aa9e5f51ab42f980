/*
 * Serializable payload holding the support subject names as a list of strings.
 */
package com.meldenor.school.assignment.data.conversations.subjectsupport

import kotlinx.serialization.Serializable

@Serializable
data class SupportSubjectsListEntity(
    val subjectList: List<String>
)
