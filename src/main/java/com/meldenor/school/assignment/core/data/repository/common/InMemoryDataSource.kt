package com.meldenor.school.assignment.core.data.repository.common

import kotlinx.coroutines.flow.Flow

/**
 * A unified data source abstraction to observe and update data identified by a type-safe key.
 */
interface InMemoryDataSource {

    /**
     * Observes the data associated with the given [CacheKey].
     *
     * @param key The [CacheKey] identifying which data to observe.
     *
     * @return A [Flow] emitting the value associated with [key] once one is stored.
     */
    fun <T : Any> observe(
        key: CacheKey<T>
    ): Flow<T>

    /**
     * Stores or updates the data associated with the given [CacheKey].
     *
     * @param key The [CacheKey] identifying where to store the data.
     * @param value The new data to store.
     */
    suspend fun <T : Any> put(key: CacheKey<T>, value: T)

    /**
     * Type-safe key interface to uniquely identify data items.
     *
     * @param T The type of data associated with the key.
     */
    interface CacheKey<@Suppress("UNUSED") T : Any>
}
