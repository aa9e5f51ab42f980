package com.meldenor.school.assignment.model.repository

interface SchoolBookRepository {
    /**
     * Both fetches are keyed by gradeId and return untyped, nullable results.
     */
    suspend fun fetchSchoolBooksByGrade(gradeId: String): Any?
    suspend fun fetchSchoolBookSummaries(gradeId: String): Any?
}
