/*
 * Wraps the suspending RemoteConfigDataSource, running fetches on the injected IO dispatcher and
 * exposing reads either synchronously or as a Flow.
 */
package com.meldenor.school.assignment.core.data.repository.config

import com.meldenor.school.assignment.core.model.config.RemoteConfigKey
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RemoteConfigRepositoryImpl(
    private val dataSource: RemoteConfigDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : RemoteConfigRepository {

    /**
     * Passes forceFetch = true, while fetchAndActivate below keeps the data source's default of
     * false.
     */
    override suspend fun forceFetchAndActivate(): RequestResult = withContext(ioDispatcher) {
        dataSource.fetchAndActivate(forceFetch = true)
    }

    override suspend fun fetchAndActivate(): RequestResult = withContext(ioDispatcher) {
        dataSource.fetchAndActivate()
    }

    /**
     * runBlocking blocks the calling thread until the data source returns, and the read runs on
     * that thread rather than on ioDispatcher; getLong works the same way.
     */
    override fun getString(key: RemoteConfigKey<String>): String = runBlocking {
        dataSource.getString(key)
    }

    override fun getStringFlow(key: RemoteConfigKey<String>): Flow<String> {
        // Emits one value, read when collection starts, and then completes; flowOn moves that read
        // onto ioDispatcher.
        return flow {
            val initialValue = dataSource.getString(key)
            emit(initialValue)
        }.flowOn(ioDispatcher)
    }

    override fun getLong(key: RemoteConfigKey<Long>): Long = runBlocking {
        dataSource.getLong(key)
    }
}
