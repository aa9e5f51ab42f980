package com.meldenor.school.assignment.core.data.local.di

import com.meldenor.school.assignment.core.data.local.memory.InMemoryDataSourceImpl
import com.meldenor.school.assignment.core.data.local.memory.MemoryCacheImpl
import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource

/**
 * Provider for data sources
 *
 */
object NonAuthedLocalProvidesModule {

    /**
     * Provide In-Memory Data Source
     *
     * @return InMemory Data Source
     */
    fun provideInMemoryDataSource(): InMemoryDataSource {
        // This builds a cache separate from the authed module's, so values put in one are never
        // visible in the other.
        return InMemoryDataSourceImpl(MemoryCacheImpl())
    }
}
