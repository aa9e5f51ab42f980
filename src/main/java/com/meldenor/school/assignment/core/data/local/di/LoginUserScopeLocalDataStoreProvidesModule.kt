/*
 * Builds an InMemoryDataSource backed by a new MemoryCacheImpl. Each call yields a separate
 * instance, so callers that want to share cached values must reuse one.
 */
package com.meldenor.school.assignment.core.data.local.di

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.local.memory.InMemoryDataSourceImpl
import com.meldenor.school.assignment.core.data.local.memory.MemoryCacheImpl

object LoginUserScopeLocalDataStoreProvidesModule {

    fun provideInMemoryDataSource() : InMemoryDataSource {
        return InMemoryDataSourceImpl(MemoryCacheImpl())
    }
}
