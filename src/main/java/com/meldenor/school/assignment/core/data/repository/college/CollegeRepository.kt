/*
 * Contract for a college list that is fetched on demand and observed as a stream of the stored
 * value.
 */
package com.meldenor.school.assignment.core.data.repository.college

import com.meldenor.school.assignment.core.model.CollegeModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface CollegeRepository {
    fun observeColleges(): Flow<List<CollegeModel>>
    suspend fun fetchColleges(): RequestResult
}
