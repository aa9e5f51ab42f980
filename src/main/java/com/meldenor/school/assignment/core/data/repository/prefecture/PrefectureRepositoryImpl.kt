/*
 * Caches remote prefecture data in memory. fetchPrefectures calls the remote source on the
 * injected dispatcher and hands the list to the toRequestResult block, which writes it into the
 * shared in-memory store. observePrefectures reads the same key, so observers get the list through
 * the store rather than from the fetch call.
 */
package com.meldenor.school.assignment.core.data.repository.prefecture

import com.meldenor.schema.Prefecture
import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal class PrefectureRepositoryImpl(
    private val prefectureRemoteDataSource: PrefectureRemoteDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : PrefectureRepository {
    override fun observePrefectures(): Flow<List<Prefecture>> = inMemoryDataSource.observe(KeyPrefectureList)

    // Fetches from the remote source and stores a successful result in the in-memory cache
    override suspend fun fetchPrefectures(): RequestResult = withContext(ioDispatcher) {
        prefectureRemoteDataSource.fetchPrefectures().toRequestResult {
            inMemoryDataSource.put(KeyPrefectureList, it)
        }
    }

    /**
     * A data object has one instance and value-based equality, so every put and observe call uses
     * the same cache entry.
     */
    data object KeyPrefectureList : InMemoryDataSource.CacheKey<List<Prefecture>>
}
