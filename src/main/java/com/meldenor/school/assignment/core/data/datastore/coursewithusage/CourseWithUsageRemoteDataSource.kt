/*
 * Declares the network-side fetch of one course's CourseWithUsage, wrapped in a DataResult.
 */
package com.meldenor.school.assignment.core.data.datastore.coursewithusage

import com.meldenor.schema.CourseWithUsage
import com.meldenor.school.assignment.data.DataResult

interface CourseWithUsageRemoteDataSource {
    suspend fun fetchCourseWithUsage(courseId: String): DataResult<CourseWithUsage>
}
