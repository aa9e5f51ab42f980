/*
 * Loads a prefecture's high-school list for one letter through the older Rx-based repository and
 * keeps the result in an in-memory cache under a key built from both arguments. fetchSchoolNames
 * does the load and writes the cache; observeSchoolNames only reads that cache entry, so both
 * methods must use the same key.
 */
package com.meldenor.school.assignment.core.data.repository.schoolname

import com.meldenor.schema.HighSchool
import com.meldenor.school.assignment.core.data.repository.legacyApiCall
import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.model.repository.HighSchoolRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.awaitFirstOrNull

/**
 * The implementation of [HighSchoolSelectionRepository]
 * 引数で渡された [HighSchoolRepository] からのデータを、一時的に保持するリポジトリ。
 */
class HighSchoolSelectionRepositoryImpl
constructor(private val oldRepository: HighSchoolRepository, private val inMemoryDataSource: InMemoryDataSource, private val ioDispatcher: CoroutineDispatcher) : HighSchoolSelectionRepository {

    // Runs on ioDispatcher; legacyApiCall wraps the block's outcome, and the toRequestResult
    // lambda stores the loaded list under this prefecture and letter.
    override suspend fun fetchSchoolNames(prefectureCode: String, letter: String): RequestResult = withContext(ioDispatcher) {
        legacyApiCall<List<HighSchool>> {
            // andThen subscribes to observeSchools only after loadSchools finishes;
            // awaitFirstOrNull takes just the first emission, and an empty source becomes an empty
            // list.
            oldRepository.loadSchools(prefectureCode, letter)
                .andThen(
                    oldRepository.observeSchools(prefectureCode, letter)
                )
                .awaitFirstOrNull()
                ?: emptyList()
        }.toRequestResult { value ->
            inMemoryDataSource.put(key = KeyHighSchoolList(prefectureCode = prefectureCode, letter = letter), value = value)
        }
    }

    // Reads the cache only and never calls the old repository.
    override fun observeSchoolNames(prefectureCode: String, letter: String): Flow<List<HighSchool>> = inMemoryDataSource.observe(key = KeyHighSchoolList(prefectureCode, letter))

    // Data-class equality over both fields makes fetch and observe address the same entry, e.g.
    // ("13", "A") twice.
    data class KeyHighSchoolList(private val prefectureCode: String, private val letter: String) : InMemoryDataSource.CacheKey<List<HighSchool>>
}
