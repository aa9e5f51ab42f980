/*
 * Contract for loading topic recommendations as a flow of DataResult values.
 */
package com.meldenor.school.assignment.data.topicrecommendation

import com.meldenor.school.assignment.data.DataResult
import kotlinx.coroutines.flow.Flow

interface TopicRecommendationRepository {
  fun fetchRecommendations(): Flow<DataResult<TopicRecommendationEntity>>
}
