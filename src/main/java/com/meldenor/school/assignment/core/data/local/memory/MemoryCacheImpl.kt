package com.meldenor.school.assignment.core.data.local.memory

import android.util.LruCache
import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource.CacheKey

/**
 * Implementation of MemoryCache
 *
 */
internal class MemoryCacheImpl : MemoryCache {
    /**
     * This holds at most 50 keys. The least recently used key is dropped, after which getValue
     * returns null and observe skips it.
     */
    private val lruCache = LruCache<CacheKey<*>, Any?>(50)

    /**
     * Get value
     *
     * @param key Key of cache
     *
     * @return Value stored in cache
     */
    override fun getValue(key: CacheKey<*>): Any? {
        return lruCache.get(key)
    }

    /**
     * Put a value onto cache
     *
     * @param key Key of cache
     * @param value Value that will be cached
     *
     */
    override fun setValue(key: CacheKey<*>, value: Any?) {
        lruCache.put(key, value)
    }

    companion object
}
