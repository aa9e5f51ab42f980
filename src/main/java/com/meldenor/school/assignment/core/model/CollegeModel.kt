package com.meldenor.school.assignment.core.model

import kotlinx.serialization.Serializable

/**
 * @property id Id of the college.
 * @property collegeId Optional college id.
 * @property name Human readable name of the college.
 * @property nameKana Optional kana reading of the college name.
 * */
@Serializable
data class CollegeModel(
    val id: String,
    val collegeId: String?,
    val name: String,
    val nameKana: String?,
)
