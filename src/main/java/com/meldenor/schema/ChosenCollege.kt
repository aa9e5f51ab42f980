package com.meldenor.schema

/**
 * A college and department picked by a student, with its order among the choices.
 */
data class ChosenCollege(
    val order: Int,
    val college: College,
    val collegeDepartment: College.Department
)
