/*
 * Repository for a course's CourseWithUsage: a suspending fetch that reports only a RequestResult,
 * and a Flow that streams the value.
 */
package com.meldenor.school.assignment.core.data.repository.coursewithusage

import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.schema.CourseWithUsage
import kotlinx.coroutines.flow.Flow

interface CourseWithUsageRepository {

    fun observeCourseWithUsage(courseId: String): Flow<CourseWithUsage?>

    suspend fun fetchCourseWithUsage(courseId: String): RequestResult
}
