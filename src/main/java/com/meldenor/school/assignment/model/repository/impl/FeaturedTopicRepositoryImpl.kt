/*
 * Fetches the featured guidance topic straight from QService, with no caching or mapping.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.GuidanceTopicRepository

class FeaturedTopicRepositoryImpl(
    private val qService: QService
) : GuidanceTopicRepository {
    override suspend fun fetchGuidanceTopic() =
        qService.getFeaturedGuidanceTopic()
}
