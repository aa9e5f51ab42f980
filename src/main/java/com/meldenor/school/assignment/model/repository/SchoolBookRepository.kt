package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.DomainSchoolBook

interface SchoolBookRepository {
    /**
     * Both fetches are keyed by gradeId. The first gives the user's books, named from the grade's
     * book list; the second gives every book of the grade.
     */
    suspend fun fetchSchoolBooksByGrade(gradeId: String): List<DomainSchoolBook>
    suspend fun fetchSchoolBookSummaries(gradeId: String): List<DomainSchoolBook>
}
