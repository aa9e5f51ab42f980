/*
 * Remote source that suspends until it returns the topic recommendation reviews entity.
 */
package com.meldenor.school.assignment.core.data.repository.topicreview

import com.meldenor.school.assignment.core.model.TopicRecommendationReviewsEntity

interface TopicRecommendationRemoteDataSource {
    suspend fun fetchReviews(): TopicRecommendationReviewsEntity
}
