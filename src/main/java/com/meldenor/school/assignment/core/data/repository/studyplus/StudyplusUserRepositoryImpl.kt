/*
 * Runs remote consent calls on the I/O dispatcher and converts each DataResult into a
 * RequestResult; fetched consent is cached in memory under KeyIsConsented, which
 * observeIsConsented exposes as a Flow.
 */
package com.meldenor.school.assignment.core.data.repository.studyplus

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class StudyplusUserRepositoryImpl(
    private val studyplusUserDataSource: StudyplusUserRemoteDataSource,
    private val fetchIsConsentInMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : StudyplusUserRepository {
    override suspend fun sendIsConsented(): RequestResult = withContext(ioDispatcher) {
        // The empty block means sending stores nothing locally.
        studyplusUserDataSource.sendIsConsented().toRequestResult {}
    }

    override suspend fun fetchIsConsented(): RequestResult = withContext(ioDispatcher) {
        // The block passed to toRequestResult receives the fetched Boolean and stores it, so
        // observers of observeIsConsented see the new value.
        studyplusUserDataSource.fetchIsConsented().toRequestResult {
            fetchIsConsentInMemoryDataSource.put(KeyIsConsented, it)
        }
    }

    override fun observeIsConsented(): Flow<Boolean> = fetchIsConsentInMemoryDataSource.observe(KeyIsConsented)

    data object KeyIsConsented : InMemoryDataSource.CacheKey<Boolean>
}
