/*
 * Remote source that suspends until it returns the availability entity for a grade code.
 */
package com.meldenor.school.assignment.core.data.repository.tocappavailability

import com.meldenor.school.assignment.core.model.ToCAppAvailabilityEntity

interface TocAppAvailabilityRemoteDataSource {
    suspend fun fetchAvailability(gradeCode: Int): ToCAppAvailabilityEntity
}
