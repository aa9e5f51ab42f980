/*
 * Returns the raw Retrofit Response, so callers must check isSuccessful and handle a nullable body
 * themselves.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.response.GuidanceTopic
import retrofit2.Response

interface GuidanceTopicRepository {
    suspend fun fetchGuidanceTopic(): Response<GuidanceTopic>
}
