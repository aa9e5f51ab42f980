/*
 * Fetches a grade's school books through the older repository on the IO dispatcher and converts
 * each one to SchoolBookModel. The converted list is stored in the in-memory source under a key
 * for that grade. observeSchoolBooks reads the same key, so a successful fetch reaches every
 * observer of that grade. Any throw from the call is wrapped by legacyApiCall and then mapped to a
 * RequestResult.
 */
package com.meldenor.school.assignment.core.data.datastore.books

import com.meldenor.schema.DomainSchoolBook
import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.datastore.ext.toRequestResult
import com.meldenor.school.assignment.core.data.datastore.legacyApiCall
import com.meldenor.school.assignment.core.model.SchoolBookModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class SchoolBookRepositoryImpl(
    private val oldRepository: com.meldenor.school.assignment.model.repository.SchoolBookRepository,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : SchoolBookRepository {

    override suspend fun fetchSchoolBooks(gradeId: String): RequestResult = withContext(ioDispatcher) {
        legacyApiCall {
            oldRepository.getSchoolBooks(gradeId)
        }.toRequestResult { result ->
            val books = result.map { it.toSchoolBookModel() }
            // Uses the same per-grade key that observeSchoolBooks reads, so a fetch for grade "5"
            // reaches only observers of grade "5".
            inMemoryDataSource.store(KeySchoolBookList(gradeId), books)
        }
    }

    override fun observeSchoolBooks(gradeId: String): Flow<List<SchoolBookModel>> {
        return inMemoryDataSource.observe(KeySchoolBookList(gradeId))
    }

    companion object {
        private fun DomainSchoolBook.toSchoolBookModel(): SchoolBookModel{
            return SchoolBookModel(
                code = code,
                subjectCode = subjectCode,
                name = name,
                publisherName = publisherName,
                isSet = isSet
            )
        }
    }
    /**
     * As a data class, two keys with the same gradeId are equal, so a stored list and an observer
     * for that grade meet on one cache entry.
     */
    data class KeySchoolBookList(val gradeId: String): InMemoryDataSource.CacheKey<List<SchoolBookModel>>
}
