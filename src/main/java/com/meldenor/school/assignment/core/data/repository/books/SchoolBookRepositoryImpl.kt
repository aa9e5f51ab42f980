package com.meldenor.school.assignment.core.data.repository.books

import com.meldenor.schema.DomainSchoolBook
import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.data.repository.legacyApiCall
import com.meldenor.school.assignment.core.model.SchoolBookModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import com.meldenor.school.assignment.model.repository.SchoolBookRepository as OldSchoolBookRepository

/**
 * Implementation of the `SchoolBookRepository` interface, which fetches books through the old repository
 * and caches them in the in-memory data source.
 */
class SchoolBookRepositoryImpl(
    private val oldRepository: OldSchoolBookRepository,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : SchoolBookRepository {
    /**
     * Key for retrieving school book summary information from the in-memory data source.
     *
     * This key is associated with a specific grade ID, allowing for retrieval of books related to that grade.
     *
     * @param gradeId The unique identifier of the grade for which book summary information is requested.
     */
    data class KeySchoolBookList(
        val gradeId: String
    ) : InMemoryDataSource.CacheKey<List<SchoolBookModel>>

    override suspend fun fetchSchoolBooks(gradeId: String): RequestResult {
        /**
         * Both the legacy call and the cache write run on ioDispatcher.
         */
        return withContext(ioDispatcher) {
            val result = legacyApiCall {
                oldRepository.fetchSchoolBookSummaries(gradeId)
            }

            result.toRequestResult { books: List<DomainSchoolBook> ->
                val booksModel: List<SchoolBookModel> = books.map { it.toModel() }
                // Stored under a key built from gradeId. KeySchoolBookList is a data class, so
                // equal gradeIds give equal keys, and observeSchoolBooks(gradeId) reads this
                // entry.
                inMemoryDataSource.put(KeySchoolBookList(gradeId), booksModel)
            }
        }
    }

    override fun observeSchoolBooks(gradeId: String): Flow<List<SchoolBookModel>> {
        // This only reads the cache and never starts a fetch, so the flow depends on
        // fetchSchoolBooks having stored a list for this grade.
        return inMemoryDataSource.observe(KeySchoolBookList(gradeId))
    }

    private companion object {
        /**
         * Copies the five fields one to one into the model.
         */
        private fun DomainSchoolBook.toModel(): SchoolBookModel {
            return SchoolBookModel(
                code = code,
                subjectCode = subjectCode,
                name = name,
                publisherName = publisherName,
                isSet = isSet
            )
        }
    }
}
