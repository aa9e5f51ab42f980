package com.meldenor.school.assignment.core.data.repository.schoolname

import com.meldenor.schema.HighSchool
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface HighSchoolSelectionRepository {
    /**
     * Fetching only reports the outcome; the schools arrive through observeSchoolNames.
     */
    suspend fun fetchSchoolNames(prefectureCode: String, letter: String): RequestResult
    fun observeSchoolNames(prefectureCode: String, letter: String): Flow<List<HighSchool>>
}
