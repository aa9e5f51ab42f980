/*
 * Holds a college department's id and name as an immutable value.
 */
package com.meldenor.schema.ayacoaching

data class CoachingCollegeDepartment(
    val id: String,
    val name: String
)
