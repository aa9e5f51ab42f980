/*
 * Links a local URL lookup to a shared in-memory cache. loadWebUrl reads the Uri on the injected
 * dispatcher and stores it under a per-type key. observeWebUrl returns the cache's Flow for that
 * same key, so the two methods meet only through the key.
 */
package com.meldenor.school.assignment.core.data.datastore.web

import android.net.Uri
import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource
import com.meldenor.school.assignment.core.model.web.WebUrlType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class WebUrlRepositoryImpl(
    private val webUrlLocalDataSource: WebUrlLocalDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : WebUrlRepository {

    /**
     * Data class equality makes two keys with the same type match, so the keys that observe and
     * store build separately address one cache entry.
     */
    data class KeyWebUrl(val type: WebUrlType) : InMemoryDataSource.CacheKey<Uri?>

    override fun observeWebUrl(type: WebUrlType): Flow<Uri?> {
        return inMemoryDataSource.observe(KeyWebUrl(type))
    }

    override suspend fun loadWebUrl(type: WebUrlType) {
        // The lookup and the store both run on ioDispatcher rather than the caller's context.
        withContext(ioDispatcher) {
            val value = webUrlLocalDataSource.getWebUrl(type)
            // A null result is stored as is, since the key's value type is Uri?.
            inMemoryDataSource.store(KeyWebUrl(type), value)
        }
    }
}
