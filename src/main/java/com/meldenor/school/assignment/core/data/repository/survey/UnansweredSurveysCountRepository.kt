/*
 * Separates unanswered-survey count access into a stream of cached values and a suspending refresh
 * call that updates them.
 */
package com.meldenor.school.assignment.core.data.repository.survey

import com.meldenor.school.assignment.core.model.UnansweredSurveysCountEntity
import kotlinx.coroutines.flow.Flow

interface UnansweredSurveysCountRepository {

    fun observeUnansweredSurveysCount(): Flow<UnansweredSurveysCountEntity>

    suspend fun fetchUnansweredSurveysCount()
}
