/*
 * Stores typed values in a MemoryCache and broadcasts each put as a (key, whole cache) pair;
 * observe keeps only the pairs for its key and reads the value back from the cache.
 */
package com.meldenor.school.assignment.core.data.local.memory

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource.CacheKey
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class InMemoryDataSourceImpl(
    private val cache: MemoryCache,
) : InMemoryDataSource {
    private val mutex = Mutex()
    /**
     * With replay = 1 a new collector first gets the last pair, whatever its key; observe lets
     * that first pair through and reads its own key from the cache, so it sees a value put
     * earlier.
     */
    private val sharedFlow = MutableSharedFlow<Pair<CacheKey<*>, MemoryCache>>(
        replay = 1,
        extraBufferCapacity = 15,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )

    override suspend fun <T : Any> put(key: CacheKey<T>, value: T) {
        mutex.withLock {
            cache.setValue(key, value)
            // Emitting under the lock keeps the order of emissions the same as the order of
            // writes.
            sharedFlow.emit(Pair(key, cache))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> observe(key: CacheKey<T>): Flow<T> {
        // Updates for other keys are treated as unchanged and skipped; a value is only ever put
        // under the key typed for it
        return sharedFlow.distinctUntilChanged { _, new -> new.first != key }
            .mapNotNull { it.second.getValue(key) as T? }
    }
}
