/*
 * Pairs a course subset with the id of its course set.
 */
package com.meldenor.school.assignment.uimodel

import com.meldenor.schema.CourseSubset

data class CourseSubsetUiModel(
    val courseSetId: String,
    val courseSubset: CourseSubset
) {
}
