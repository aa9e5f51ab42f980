package com.meldenor.school.assignment.core.model

import kotlinx.serialization.Serializable

/**
 * @property id Id of the department.
 * @property name Human readable name of department.
 * */
@Serializable
data class DepartmentModel(
    val id: String,
    val name: String,
)
