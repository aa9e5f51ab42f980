/*
 * Forwards the topic recommendation review request straight to the authed Retrofit API and returns
 * its result unchanged, with no mapping or wrapping here.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.topicreview.TopicRecommendationRemoteDataSource

class TopicRecommendationRemoteDataSourceImpl(
    private val api: AuthedRetrofitApi,
) : TopicRecommendationRemoteDataSource {

    override suspend fun fetchReviews() = api.getTopicRecommendationReviews()
}
