/*
 * Declares the remote operations on a user's courses, each returning its outcome wrapped in a
 * DataResult.
 */
package com.meldenor.school.assignment.core.data.repository.usercourse

import com.meldenor.school.assignment.core.model.usercourse.UserCourseModel
import com.meldenor.school.assignment.data.DataResult

interface UserCourseRemoteDataSource {
    suspend fun fetchUserCourses(): DataResult<List<UserCourseModel>>
    /**
     * Yields the saved course model, whereas removal carries only Unit.
     */
    suspend fun saveUserCourse(courseId: String): DataResult<UserCourseModel>
    suspend fun removeUserCourse(courseId: String): DataResult<Unit>
}
