/*
 * Local CourseWithUsage store with synchronous saves and a per-course Flow of values that may be
 * null.
 */
package com.meldenor.school.assignment.core.data.repository.coursewithusage

import com.meldenor.schema.CourseWithUsage
import kotlinx.coroutines.flow.Flow

interface CourseWithUsageLocalDataSource {

    fun observeUsage(courseId: String): Flow<CourseWithUsage?>

    fun save(courseWithUsage: CourseWithUsage)
}
