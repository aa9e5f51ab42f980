/*
 * Bridges a legacy Rx repository into the coroutine in-memory cache. On the injected dispatcher,
 * fetchInitialLetters runs the old load and then waits for the old stream's first list. It stores
 * that list under a key built from the prefecture code. observeInitialLetters reads the same
 * per-prefecture key.
 */
package com.meldenor.school.assignment.core.data.repository.schoolname

import com.meldenor.schema.HighSchoolInitialLetter
import com.meldenor.school.assignment.core.data.repository.legacyApiCall
import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.model.repository.HighSchoolInitialLetterRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

internal class HighSchoolNameInitialLetterRepositoryImpl(
    private val oldRepository: HighSchoolInitialLetterRepository,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : HighSchoolNameInitialLetterRepository {
    override fun observeInitialLetters(
        prefectureCode: String
    ): Flow<List<HighSchoolInitialLetter>> {
        return inMemoryDataSource.observe(KeyLettersList(prefectureCode))
    }

    // Loads through the legacy Rx repository, then caches the letters per prefecture
    override suspend fun fetchInitialLetters(
        prefectureCode: String
    ): RequestResult = withContext(ioDispatcher) {
        legacyApiCall {
            // andThen subscribes to the observe stream only after the load completes, so
            // awaitFirst takes the stream's first emission after loading. orEmpty turns a null
            // list into an empty one.
            oldRepository.loadSchoolsByLetter(prefectureCode)
                .andThen(oldRepository.observeSchoolsByLetter(prefectureCode))
                .awaitFirst()
                .orEmpty()
        }
            .toRequestResult {
                inMemoryDataSource.put(KeyLettersList(prefectureCode), it)
            }

    }

    /**
     * Data class equality on prefectureCode means KeyLettersList("01") built in fetch and in
     * observe addresses the same entry.
     */
    data class KeyLettersList(
        private val prefectureCode: String
    ) : InMemoryDataSource.CacheKey<List<HighSchoolInitialLetter>>
}
