/*
 * Contract for loading topic recommendation reviews with a suspending fetch and watching them as a
 * flow.
 */
package com.meldenor.school.assignment.core.data.repository.topicreview

import com.meldenor.school.assignment.core.model.TopicRecommendationReviewsEntity
import kotlinx.coroutines.flow.Flow

interface TopicRecommendationReviewsRepository {
    fun observeReviews(): Flow<TopicRecommendationReviewsEntity>
    suspend fun fetchReviews()
}
