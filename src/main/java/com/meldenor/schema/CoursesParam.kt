/*
 * Wraps course IDs; equality and hashing compare array contents, so arrays with equal elements
 * match.
 */
package com.meldenor.schema

data class CoursesParam(val courseIds: Array<String>) {
    override fun equals(other: Any?): Boolean {
        return other is CoursesParam && courseIds.contentEquals(other.courseIds)
    }
    override fun hashCode(): Int = courseIds.contentHashCode()
}
