package com.meldenor.school.assignment.core.data.repository.books

import com.meldenor.school.assignment.core.model.SchoolBookModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

/**
 * Interface for a repository that retrieves school book summary information.
 */
interface SchoolBookRepository {

    /**
     * Fetches school book summary information.
     *
     * @param gradeId The identifier for the grade of books.
     * @return A RequestResult representing the outcome of the request.
     */
    suspend fun fetchSchoolBooks(gradeId: String): RequestResult

    /**
     * Observes school books model.
     */
    fun observeSchoolBooks(gradeId: String): Flow<List<SchoolBookModel>>
}
