/*
 * Declares local storage for CourseWithUsage: a save call and an observable, nullable per-course
 * stream of the stored value.
 */
package com.meldenor.school.assignment.core.data.datastore.coursewithusage

import com.meldenor.schema.CourseWithUsage
import kotlinx.coroutines.flow.Flow

interface CourseWithUsageLocalDataSource {
    fun saveCourseWithUsage(courseWithUsage: CourseWithUsage)
    fun observeCourseWithUsage(courseId: String): Flow<CourseWithUsage?>
}
