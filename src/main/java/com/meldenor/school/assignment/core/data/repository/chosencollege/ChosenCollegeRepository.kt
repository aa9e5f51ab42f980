/*
 * Contract for fetching the chosen colleges once and then watching the stored list;
 * fetchChosenColleges fills what observeChosenColleges emits.
 */
package com.meldenor.school.assignment.core.data.repository.chosencollege

import com.meldenor.school.assignment.core.model.ChosenCollegeModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface ChosenCollegeRepository {
    suspend fun fetchChosenColleges(): RequestResult

    fun observeChosenColleges(): Flow<List<ChosenCollegeModel>>
}
