/*
 * Separates a suspending refresh that returns nothing from a Flow through which callers observe
 * the count entity.
 */
package com.meldenor.school.assignment.core.data.datastore.survey

import com.meldenor.school.assignment.core.model.UnansweredSurveysCountEntity
import kotlinx.coroutines.flow.Flow

interface UnansweredSurveysCountRepository {
    suspend fun fetchUncompletedSurveysCount()
    fun observeCount(): Flow<UnansweredSurveysCountEntity>
}
