package com.meldenor.school.assignment.core.data.repository.grade

import com.meldenor.schema.Grade
import com.meldenor.school.assignment.data.DataResult

/**
 * Results come wrapped in DataResult, which GradeRepositoryImpl converts to RequestResult.
 */
interface GradeRemoteDataSource {
    /**
     * Fetches Grades from a remote source.
     */
    suspend fun fetchGrades(): DataResult<List<Grade>>
}
