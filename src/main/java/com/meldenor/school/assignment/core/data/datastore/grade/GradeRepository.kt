package com.meldenor.school.assignment.core.data.datastore.grade

import com.meldenor.schema.Grade
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface GradeRepository {

    /**
     * Emits the grade list held in memory, which fetchGrades refreshes on success.
     */
    fun observeGrades(): Flow<List<Grade>>

    /**
     * Fetch [Grade] list from remote
     *
     * This function is main-safe and non-blocking. It's safe to call from the
     * Main thread.
     */
    suspend fun fetchGrades(): RequestResult
}
