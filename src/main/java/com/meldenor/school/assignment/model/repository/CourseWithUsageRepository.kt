package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.CourseWithUsage
import com.meldenor.school.assignment.data.DataResult
import kotlinx.coroutines.flow.Flow

interface CourseWithUsageRepository {

    /**
     * The cached course first, when there is one, then the one fetched from the server; a failure
     * arrives as DataResult.Error.
     */
    fun observeCourseWithUsage(courseId: String): Flow<DataResult<CourseWithUsage>>
}
