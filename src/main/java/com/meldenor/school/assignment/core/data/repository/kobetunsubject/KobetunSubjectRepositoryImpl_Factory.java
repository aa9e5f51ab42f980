/*
 * Creates KobetunSubjectRepositoryImpl objects from a remote data source, an InMemoryDataSource
 * and a CoroutineScope. Each is taken from its stored provider when get() is called and then
 * handed to newInstance. The third dependency is a CoroutineScope, not a CoroutineDispatcher, so
 * the provider behind scopeProvider must supply a scope object.
 */
package com.meldenor.school.assignment.core.data.repository.kobetunsubject;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class KobetunSubjectRepositoryImpl_Factory implements Provider {
    private final Provider remoteDataSourceProvider;

    private final Provider memoryDataSourceProvider;

    /**
     * get() casts this provider's result to CoroutineScope. A provider that returns anything else
     * throws ClassCastException at that point.
     */
    private final Provider scopeProvider;

    public KobetunSubjectRepositoryImpl_Factory(
            Provider remoteDataSourceProvider,
            Provider memoryDataSourceProvider,
            Provider scopeProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.memoryDataSourceProvider = memoryDataSourceProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public KobetunSubjectRepositoryImpl get() {
        return newInstance((KobetunSubjectRemoteDataSource) remoteDataSourceProvider.get(), (InMemoryDataSource) memoryDataSourceProvider.get(), (CoroutineScope) scopeProvider.get());
    }

    public static KobetunSubjectRepositoryImpl_Factory create(
            Provider remoteDataSourceProvider,
            Provider memoryDataSourceProvider,
            Provider scopeProvider) {
        return new KobetunSubjectRepositoryImpl_Factory(remoteDataSourceProvider, memoryDataSourceProvider, scopeProvider);
    }

    /**
     * Direct construction path for a caller that already holds all three objects, without going
     * through the providers.
     */
    public static KobetunSubjectRepositoryImpl newInstance(
            KobetunSubjectRemoteDataSource remoteDataSource, InMemoryDataSource memoryDataSource,
            CoroutineScope scope) {
        return new KobetunSubjectRepositoryImpl(remoteDataSource, memoryDataSource, scope);
    }
}
