/*
 * Bridges the course DAO and the course-with-usage data source, turning entities into schema
 * objects on reads, which arrive as a Flow, and schema objects into entities before inserts.
 */
package com.meldenor.school.assignment.core.data.local.datasource.coursewithusage

import com.meldenor.schema.CourseWithUsage
import com.meldenor.school.assignment.core.data.repository.coursewithusage.CourseWithUsageLocalDataSource
import com.meldenor.school.assignment.data.toCourseWithUsageEntity
import com.meldenor.school.assignment.data.toCourseWithUsageSchema
import com.meldenor.school.assignment.db.dao.CourseDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CourseWithUsageLocalDataSourceImpl(
    private val courseDao: CourseDao
) : CourseWithUsageLocalDataSource {

    /**
     * A missing row passes through the map as null instead of failing, so observers get null until
     * one exists.
     */
    override fun observeUsage(courseId: String): Flow<CourseWithUsage?> {
        return courseDao
            .observeCourse(courseId = courseId)
            .map { usage ->
                usage?.toCourseWithUsageSchema()
            }
    }

    override fun save(courseWithUsage: CourseWithUsage) {
        return courseDao.insertCourseWithUsages(courseWithUsage.toCourseWithUsageEntity())
    }
}
