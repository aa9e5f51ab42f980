package com.meldenor.school.assignment.core.model

import kotlinx.serialization.Serializable

/**
 * @property id Id of the category.
 * @property name Human readable name of category.
 * @property code Code of the category.
 * */
@Serializable
data class DepartmentCategoryModel(
    val id: String,
    val name: String,
    val code: String,
)
