package com.meldenor.school.assignment.model.repository

interface GuidanceTopicRepository {
    /**
     * Separate from GuidanceTopicsRepository, which declares fetchGuidanceTopics instead.
     */
    suspend fun fetchGuidanceTopic(): Any?
}
