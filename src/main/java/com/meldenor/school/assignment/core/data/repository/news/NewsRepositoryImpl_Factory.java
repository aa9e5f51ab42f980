/*
 * Builds NewsRepositoryImpl instances. get() reads a NewsRemoteDataSource, an InMemoryDataSource
 * and a CoroutineDispatcher, in that order, from the three providers the constructor kept. It
 * passes them to newInstance, which calls the repository constructor.
 */
package com.meldenor.school.assignment.core.data.repository.news;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NewsRepositoryImpl_Factory implements Provider {
    private final Provider remoteDataSourceProvider;

    private final Provider memoryDataSourceProvider;

    private final Provider dispatcherProvider;

    /**
     * Stores the providers without calling them, so building the factory never triggers creation
     * of its dependencies.
     */
    public NewsRepositoryImpl_Factory(Provider remoteDataSourceProvider,
            Provider memoryDataSourceProvider,
            Provider dispatcherProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.memoryDataSourceProvider = memoryDataSourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public NewsRepositoryImpl get() {
        // One call to get() asks each provider once, and calling get() twice asks them twice.
        return newInstance((NewsRemoteDataSource) remoteDataSourceProvider.get(), (InMemoryDataSource) memoryDataSourceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
    }

    public static NewsRepositoryImpl_Factory create(
            Provider remoteDataSourceProvider,
            Provider memoryDataSourceProvider,
            Provider dispatcherProvider) {
        return new NewsRepositoryImpl_Factory(remoteDataSourceProvider, memoryDataSourceProvider, dispatcherProvider);
    }

    /**
     * Takes dependencies that are already built, so it can be called without any providers.
     */
    public static NewsRepositoryImpl newInstance(NewsRemoteDataSource remoteDataSource,
            InMemoryDataSource memoryDataSource, CoroutineDispatcher dispatcher) {
        return new NewsRepositoryImpl(remoteDataSource, memoryDataSource, dispatcher);
    }
}
