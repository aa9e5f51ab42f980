/*
 * Lists, adds and removes the user's courses by handing each call to the authed Retrofit API and
 * returning whatever that API returns.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.school.assignment.core.data.network.parameters.UserCourseParameter
import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRemoteDataSource

class UserCourseRemoteDataSourceImpl(
    private val api: AuthedRetrofitApi,
) : UserCourseRemoteDataSource {

    override suspend fun fetchUserCourses() = api.getUserCourses()

    override suspend fun removeUserCourse(courseId: String) = api.deleteUserCourse(courseId = courseId)

    /**
     * Saving wraps the course id in a UserCourseParameter body, while removal passes the id
     * directly as a named argument.
     */
    override suspend fun saveUserCourse(courseId: String) = api.postUserCourse(
        userCourse = UserCourseParameter(courseId = courseId),
    )
}
