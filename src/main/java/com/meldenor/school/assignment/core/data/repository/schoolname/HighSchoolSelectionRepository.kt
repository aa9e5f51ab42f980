package com.meldenor.school.assignment.core.data.repository.schoolname

import kotlinx.coroutines.flow.Flow

interface HighSchoolSelectionRepository {
    /**
     * Results are typed Any, so callers must cast to a concrete type.
     */
    suspend fun fetchSchoolNames(prefectureCode: String, letter: String): Any
    fun observeSchoolNames(prefectureCode: String, letter: String): Flow<Any>
}
