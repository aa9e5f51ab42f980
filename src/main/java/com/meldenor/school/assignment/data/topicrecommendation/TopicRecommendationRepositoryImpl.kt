/*
 * Calls the service inside a cold flow and converts its emission into a DataResult with toResult.
 */
package com.meldenor.school.assignment.data.topicrecommendation

import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.toResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TopicRecommendationRepositoryImpl(
  private val service: TopicRecommendationService,
) : TopicRecommendationRepository {
  override fun fetchRecommendations(): Flow<DataResult<TopicRecommendationEntity>> = flow {
    // Nothing is requested until the flow is collected, and each collection makes a new request.
    emit(service.fetchRecommendation())
  }.toResult()
}
