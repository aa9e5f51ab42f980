/*
 * Fetches guidance topics from QService as a suspending call and returns only the items list of
 * the response, dropping the rest of it.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.response.GuidanceTopic
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.GuidanceTopicsRepository

/**
 * Implementation of [GuidanceTopicsRepository]
 */
class GuidanceTopicsRepositoryImpl(
  private val qService: QService
) : GuidanceTopicsRepository {

  override suspend fun fetchGuidanceTopics(): List<GuidanceTopic> {
    return qService.getGuidanceTopics().items
  }

}
