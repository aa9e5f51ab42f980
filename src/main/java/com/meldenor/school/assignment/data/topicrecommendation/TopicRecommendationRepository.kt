package com.meldenor.school.assignment.data.topicrecommendation

import com.meldenor.school.assignment.data.Result
import kotlinx.coroutines.flow.Flow

interface TopicRecommendationRepository {
  /**
   * Each collection of the returned flow makes a fresh request.
   */
  fun fetchRecommendations(): Flow<Result<TopicRecommendationEntity>>
}
