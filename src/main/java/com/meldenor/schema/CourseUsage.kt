/*
 * Pairs a course's total topic count with nested counts of topics attempted and completed.
 */
package com.meldenor.schema

data class CourseUsage(
    val id: String,
    val numberOfTopics: Int,
    val usage: Usage,
) {
    data class Usage(
        val topicsAttemptedCount: Int,
        val topicsCompletedCount: Int,
    )
}
