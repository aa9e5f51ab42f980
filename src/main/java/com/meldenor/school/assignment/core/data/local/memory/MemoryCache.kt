package com.meldenor.school.assignment.core.data.local.memory

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource.CacheKey

/**
 * Interface of memory cache
 *
 */
internal interface MemoryCache {
    /**
     * Get value
     *
     * @param key Key of cache
     *
     * @return Value stored in cache
     */
    fun getValue(key: CacheKey<*>): Any?

    /**
     * Put a value onto cache
     *
     * @param key Key of cache
     * @param value Value that will be cached
     *
     */
    fun setValue(key: CacheKey<*>, value: Any?)
}
