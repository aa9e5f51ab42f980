/*
 * Serializable settings payload: selected schoolbooks, weekly available minutes and an optional
 * prefecture code.
 */
package com.meldenor.schema

import kotlinx.serialization.Serializable

@Serializable
data class JuniorHighStudentSettingsParams(
    val userSchoolbooks: List<SelectedSchoolbook>,
    val availableMinutesInWeek: List<Int>,
    val prefectureCode: String?,
)
