/*
 * Declares the course-usage repository: a suspending fetch that reports a RequestResult, and a
 * flow of the stored value for each course id.
 */
package com.meldenor.school.assignment.core.data.datastore.coursewithusage

import com.meldenor.schema.CourseWithUsage
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface CourseWithUsageRepository {
    suspend fun fetchCourseWithUsage(courseId: String): RequestResult
    fun observeCourseWithUsage(courseId: String): Flow<CourseWithUsage?>
}
