/*
 * Builds an InMemoryDataSource backed by a newly created MemoryCacheImpl; each call makes a
 * separate cache, so no cache is shared between the instances returned.
 */
package com.meldenor.school.assignment.core.data.local.di

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.local.memory.InMemoryDataSourceImpl
import com.meldenor.school.assignment.core.data.local.memory.MemoryCacheImpl

object LoginUserScopeLocalProvidesModule {
    fun createInMemoryDataSource(): InMemoryDataSource {
        return InMemoryDataSourceImpl(MemoryCacheImpl())
    }
}
