/*
 * Adapts the remote-config data source to the repository contract. Fetch calls switch to the
 * injected IO dispatcher. Legacy getters wrap the suspend reads in runBlocking. The string flow
 * reads once on that dispatcher.
 */
package com.meldenor.school.assignment.core.data.datastore.config

import com.meldenor.school.assignment.core.model.config.RemoteConfigKey
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class RemoteConfigRepositoryImpl(
    private val dataSource: RemoteConfigDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : RemoteConfigRepository {

    override suspend fun forceFetchAndActivate(): RequestResult {
        return withContext(ioDispatcher) {
            dataSource.fetchAndActivate(forceFetch = true)
        }
    }

    override suspend fun fetchAndActivate(): RequestResult {
        return withContext(ioDispatcher) {
            dataSource.fetchAndActivate()
        }
    }

    /**
     * runBlocking holds the calling thread until the read finishes, and it does not switch to
     * ioDispatcher.
     */
    override fun legacyGetLong(key: RemoteConfigKey): Long = runBlocking {
        dataSource.getLong(key)
    }

    override fun legacyGetString(key: RemoteConfigKey): String = runBlocking {
        dataSource.getString(key)
    }

    /**
     * Emits a single value and then completes; flowOn moves the read onto ioDispatcher.
     */
    override fun getStringFlow(key: RemoteConfigKey): Flow<String> = flow {
        emit(dataSource.getString(key))
    }.flowOn(ioDispatcher)
}
