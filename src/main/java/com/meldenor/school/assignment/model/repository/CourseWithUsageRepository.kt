package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.CourseWithUsage
import kotlinx.coroutines.flow.Flow

interface CourseWithUsageRepository {

    /**
     * The flow element is nullable, so collectors must handle a null CourseWithUsage.
     */
    fun observeCourseWithUsage(courseId: String): Flow<CourseWithUsage?>
}
