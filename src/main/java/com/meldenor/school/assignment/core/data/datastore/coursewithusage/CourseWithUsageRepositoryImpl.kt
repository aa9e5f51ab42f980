/*
 * Fetches a course's usage data remotely and writes it to local storage, while readers observe
 * only the local copy. The fetched result goes through handleSuccess to a local save, and
 * observers see that save through the local flow.
 */
package com.meldenor.school.assignment.core.data.datastore.coursewithusage

import com.meldenor.schema.CourseWithUsage
import com.meldenor.school.assignment.core.data.datastore.ext.handleSuccess
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

class CourseWithUsageRepositoryImpl(
    private val remoteDataSource: CourseWithUsageRemoteDataSource,
    private val localDataSource: CourseWithUsageLocalDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : CourseWithUsageRepository {

    override suspend fun fetchCourseWithUsage(courseId: String): RequestResult {
        return withContext(ioDispatcher) {
            // handleSuccess turns the DataResult into the returned RequestResult and is given the
            // block that saves the value.
            remoteDataSource.fetchCourseWithUsage(courseId).handleSuccess {
                localDataSource.saveCourseWithUsage(it)
            }
        }
    }

    override fun observeCourseWithUsage(courseId: String): Flow<CourseWithUsage?> {
        // Drops consecutive equal values, so saving identical data again does not notify
        // collectors again.
        return localDataSource.observeCourseWithUsage(courseId).distinctUntilChanged()
    }
}
