/*
 * Declares the chosen-college data contract: a suspending fetch that reports a RequestResult, and
 * a flow for observing the models.
 */
package com.meldenor.school.assignment.core.data.datastore.chosencollege

import com.meldenor.school.assignment.core.model.ChosenCollegeModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface ChosenCollegeRepository {
    suspend fun fetchChosenColleges(): RequestResult
    fun observeChosenColleges(): Flow<List<ChosenCollegeModel>>
}
