/*
 * Declares the course repository contract: three suspending commands that report a RequestResult
 * instead of data, and a non-suspending Flow of the course list.
 */
package com.meldenor.school.assignment.core.data.repository.usercourse

import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.usercourse.UserCourseModel
import kotlinx.coroutines.flow.Flow

interface UserCourseRepository {
    suspend fun fetchUserCourses(): RequestResult
    suspend fun saveUserCourse(courseId: String): RequestResult
    suspend fun removeUserCourse(courseId: String): RequestResult
    fun observeUserCourses(): Flow<List<UserCourseModel>>
}
