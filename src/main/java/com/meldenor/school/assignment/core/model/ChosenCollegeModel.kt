package com.meldenor.school.assignment.core.model

import kotlinx.serialization.Serializable

/**
 * @property order Position of this choice in the user's list of chosen colleges.
 * @property college College who represents the user's chosen college.
 * @property department Department who represents the user's chosen department in his/her college.
 * */
@Serializable
data class ChosenCollegeModel(
    val order: Int,
    val college: CollegeModel,
    val department: DepartmentModel,
)
