/*
 * Named subset within a CourseSet that lists its courses as CourseLite entries.
 */
package com.meldenor.schema

data class CourseSubset(
    val id: String,
    val name: String,
    val courses: List<CourseLite>,
)
