package com.meldenor.schema

/**
 * A college and department picked by a student, with its order among the choices.
 */
data class ChosenCollege(
    @JvmField var order: Int,
    @JvmField var college: College,
    @JvmField var collegeDepartment: College.Department
) {
    /**
     * An empty entry that the Java profile sessions fill in field by field.
     */
    constructor() : this(0, College(id = "", name = ""), College.Department(id = "", name = ""))
}
