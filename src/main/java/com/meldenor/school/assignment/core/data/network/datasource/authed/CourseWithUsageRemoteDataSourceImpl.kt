/*
 * Fetches a course together with its usage by course id, passing the call straight to the
 * authenticated Retrofit API without any wrapping or mapping.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.coursewithusage.CourseWithUsageRemoteDataSource

internal class CourseWithUsageRemoteDataSourceImpl(
    private val retrofitApi: AuthedRetrofitApi,
) : CourseWithUsageRemoteDataSource {
    override suspend fun fetch(courseId: String) = retrofitApi.getCourseWithUsage(courseId)
}
