/*
 * Holds a course's id, topic count and an optional preview, which is null when absent.
 */
package com.meldenor.schema

data class Course(
    val id: String,
    val numberOfTopics: Int,
    val preview: CoursePreview?,
)
