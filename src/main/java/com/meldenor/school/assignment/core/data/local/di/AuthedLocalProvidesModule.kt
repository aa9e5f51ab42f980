package com.meldenor.school.assignment.core.data.local.di

import com.meldenor.school.assignment.core.data.local.memory.InMemoryDataSourceImpl
import com.meldenor.school.assignment.core.data.local.memory.MemoryCacheImpl
import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource

/**
 * Provider for data sources
 *
 */
object AuthedLocalProvidesModule {

    /**
     * Provide In-Memory Data Source
     *
     * @return InMemory Data Source
     */
    fun provideInMemoryDataSource(): InMemoryDataSource {
        // Each call returns a new, empty cache, so its values are not shared with other instances
        // or the non-authed module.
        return InMemoryDataSourceImpl(MemoryCacheImpl())
    }
}
