/*
 * Fetches the prefecture list through the non-authenticated Retrofit API. The call is wrapped in
 * safeApiCall, so its outcome is whatever that helper makes of the request.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.school.assignment.core.data.network.ext.safeApiCall
import com.meldenor.school.assignment.core.data.network.retrofit.NonAuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.prefecture.PrefectureRemoteDataSource

internal class PrefectureRemoteDataSourceImpl(
    private val retrofitApi: NonAuthedRetrofitApi,
) : PrefectureRemoteDataSource {

    override suspend fun fetchPrefectures() = safeApiCall {
        retrofitApi.getPrefectures()
    }
}
