/*
 * Declares how availability is loaded for a grade code, then observed as a flow or reset.
 */
package com.meldenor.school.assignment.core.data.repository.tocappavailability

import com.meldenor.school.assignment.core.model.ToCAppAvailabilityEntity
import kotlinx.coroutines.flow.Flow

interface ToCAppAvailabilityRepository {
    suspend fun fetchAvailability(gradeCode: Int)
    fun observeAvailability(): Flow<ToCAppAvailabilityEntity?>
    fun clear()
}
