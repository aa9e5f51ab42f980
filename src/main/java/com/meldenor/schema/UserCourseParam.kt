/*
 * Holds one course identifier as an immutable value with data-class equality.
 */
package com.meldenor.schema

data class UserCourseParam(
    val courseId: String
)
