/*
 * Suspending remote fetch of one course's CourseWithUsage, returning the outcome as a DataResult.
 */
package com.meldenor.school.assignment.core.data.repository.coursewithusage

import com.meldenor.school.assignment.data.DataResult
import com.meldenor.schema.CourseWithUsage

interface CourseWithUsageRemoteDataSource {

    suspend fun fetch(courseId: String): DataResult<CourseWithUsage>
}
