/*
 * Fetches one page of news for the given paging key straight from the authenticated Retrofit API,
 * returning its result unchanged.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.news.NewsRemoteDataSource

internal class NewsRemoteDataSourceImpl(
    private val retrofitApi: AuthedRetrofitApi,
) : NewsRemoteDataSource {
    override suspend fun fetchNews(pagingKey: String) = retrofitApi.getNewsPaging(pagingKey)
}
