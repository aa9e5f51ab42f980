/*
 * Short course entry with an id, a display name and a nullable icon URL, as listed in each
 * CourseSubset.
 */
package com.meldenor.schema

data class CourseLite(
    val id: String,
    val name: String,
    val iconUrl: String?,
)
