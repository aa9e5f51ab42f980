package com.meldenor.school.assignment.core.data.repository.grade

import com.meldenor.schema.Grade
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

/**
 * Observers and fetches are matched by the filter flag: a fetch with one flag value only updates
 * observers that use that same value.
 */
interface GradeRepository {

    /**
     * Please note that [observeGrades] should look for data from the local data source.
     *
     * e.g. in-memory data or a local database.
     */
    fun observeGrades(shouldFilterOverThanGraduateOfHighSchool: Boolean): Flow<List<Grade>>

    /**
     * Fetches Grades from a remote source.
     *
     * Note:
     *    - Upon successful data fetching, this method will update the data
     *      that [observeGrades] looks for at its local data source automatically.
     */
    suspend fun fetchGrades(shouldFilterOverThanGraduateOfHighSchool: Boolean): RequestResult

}
