package com.meldenor.schema

/**
 * A college and department picked by a student, with its order among the choices. The profile
 * editors build one empty and fill it in.
 */
data class ChosenCollege(
    @JvmField var order: Int = 0,
    @JvmField var college: College = College(id = "", name = ""),
    @JvmField var collegeDepartment: College.Department = College.Department(id = "", name = "")
)
