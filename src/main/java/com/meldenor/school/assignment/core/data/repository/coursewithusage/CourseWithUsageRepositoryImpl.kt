/*
 * Serves CourseWithUsage from the local data source. fetchCourseWithUsage pulls from the remote
 * source on ioDispatcher and saves the result locally, and observeCourseWithUsage reads only the
 * local Flow. Callers therefore receive fetched data through the observe Flow and not through the
 * fetch's RequestResult.
 */
package com.meldenor.school.assignment.core.data.repository.coursewithusage

import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.schema.CourseWithUsage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class CourseWithUsageRepositoryImpl(
    private val remoteDataSource: CourseWithUsageRemoteDataSource,
    private val localDataSource: CourseWithUsageLocalDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : CourseWithUsageRepository {

    override suspend fun fetchCourseWithUsage(courseId: String): RequestResult =
        withContext(ioDispatcher) {
            // The lambda receives the fetched CourseWithUsage and saves it, which lets the local
            // Flow emit it to observers.
            remoteDataSource.fetch(courseId).toRequestResult { usage ->
                localDataSource.save(usage)
            }
        }

    override fun observeCourseWithUsage(courseId: String): Flow<CourseWithUsage?> =
        localDataSource.observeUsage(courseId).distinctUntilChanged()
}
