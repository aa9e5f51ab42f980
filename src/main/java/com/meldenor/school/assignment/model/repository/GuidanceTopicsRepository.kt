package com.meldenor.school.assignment.model.repository

interface GuidanceTopicsRepository {
    /**
     * Separate from the singular GuidanceTopicRepository, and the result is untyped.
     */
    suspend fun fetchGuidanceTopics(): Any?
}
