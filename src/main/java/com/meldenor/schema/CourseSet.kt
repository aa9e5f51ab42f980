/*
 * Named group of courses split into subsets, with a flag for whether it is recommended.
 */
package com.meldenor.schema

data class CourseSet(
    val id: String,
    val name: String,
    val courseSubsets: List<CourseSubset>,
    val recommended: Boolean,
)
