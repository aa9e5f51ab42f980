/*
 * A suspending fetch of guidance topics as a plain list, without a Response wrapper.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.response.GuidanceTopic

interface GuidanceTopicsRepository {
    suspend fun fetchGuidanceTopics(): List<GuidanceTopic>
}
