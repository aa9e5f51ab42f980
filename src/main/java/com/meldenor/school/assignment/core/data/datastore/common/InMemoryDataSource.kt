/*
 * Keyed in-memory store, where each typed key fixes the type of value stored and observed.
 */
package com.meldenor.school.assignment.core.data.datastore.common

import kotlinx.coroutines.flow.Flow

interface InMemoryDataSource {

    interface CacheKey<T>

    suspend fun <T> store(key: CacheKey<T>, value: T)

    fun <T> observe(key: CacheKey<T>): Flow<T>
}
