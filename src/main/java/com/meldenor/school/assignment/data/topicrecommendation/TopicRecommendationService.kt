/*
 * Retrofit GET endpoint; the suspending call returns the response body as a
 * TopicRecommendationEntity.
 */
package com.meldenor.school.assignment.data.topicrecommendation

import retrofit2.http.GET

interface TopicRecommendationService {
  @GET("aya/v2/topic_recommendation/recommends")
  suspend fun fetchRecommendation(): TopicRecommendationEntity
}
