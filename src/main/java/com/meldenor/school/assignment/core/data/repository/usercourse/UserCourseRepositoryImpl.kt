/*
 * Runs remote course calls on the injected dispatcher and caches fetched lists in an in-memory
 * store under one key. Save and remove call fetchUserCourses from their toRequestResult callbacks,
 * which puts a fresh list in the cache for observers.
 */
package com.meldenor.school.assignment.core.data.repository.usercourse

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.usercourse.UserCourseModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

internal class UserCourseRepositoryImpl(
    private val remoteDataSource: UserCourseRemoteDataSource,
    private val localDataSource: InMemoryDataSource,
    private val dispatcher: CoroutineDispatcher,
) : UserCourseRepository {

    override suspend fun fetchUserCourses(): RequestResult = withContext(dispatcher) {
        // The lambda receives the fetched list; putting it under KeyUserCourse is what feeds
        // observeUserCourses.
        remoteDataSource.fetchUserCourses().toRequestResult { userCourses ->
            localDataSource.put(KeyUserCourse, userCourses)
        }
    }

    override suspend fun saveUserCourse(courseId: String): RequestResult = withContext(dispatcher) {
        remoteDataSource.saveUserCourse(courseId).toRequestResult {
            // Refetches the whole list so the cache reflects the save.
            fetchUserCourses()
        }
    }

    override suspend fun removeUserCourse(courseId: String): RequestResult = withContext(dispatcher) {
        remoteDataSource.removeUserCourse(courseId).toRequestResult {
            fetchUserCourses()
        }
    }

    override fun observeUserCourses(): Flow<List<UserCourseModel>> {
        // Reads only the cache and starts no remote call.
        return localDataSource.observe(KeyUserCourse)
    }

    /**
     * Typed key binding the cached value to List<UserCourseModel> for both put and observe.
     */
    data object KeyUserCourse : InMemoryDataSource.CacheKey<List<UserCourseModel>>
}
