/*
 * Declares the college data contract: a flow of college models plus a suspending fetch that
 * reports a RequestResult.
 */
package com.meldenor.school.assignment.core.data.datastore.college

import com.meldenor.school.assignment.core.model.CollegeModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface CollegeRepository {
    fun observeColleges(): Flow<List<CollegeModel>>
    suspend fun fetchColleges(): RequestResult
}
