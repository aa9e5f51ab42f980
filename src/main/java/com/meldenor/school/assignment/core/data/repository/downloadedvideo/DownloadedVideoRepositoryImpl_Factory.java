/*
 * Creates DownloadedVideoRepositoryImpl objects from four providers: a local data source, an
 * InMemoryDataSource and two CoroutineDispatchers. The constructor and create only store the
 * providers, and nothing is fetched until get(). get() reads each provider once and passes the
 * four results to newInstance in constructor order.
 */
package com.meldenor.school.assignment.core.data.repository.downloadedvideo;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DownloadedVideoRepositoryImpl_Factory implements Provider {
    private final Provider localDataSourceProvider;

    private final Provider memoryDataSourceProvider;

    /**
     * Both dispatcher providers have the type CoroutineDispatcher, so only their position tells
     * them apart. Swapping them in create or in the constructor would still compile and would pass
     * the wrong dispatcher.
     */
    private final Provider ioDispatcherProvider;

    private final Provider defaultDispatcherProvider;

    public DownloadedVideoRepositoryImpl_Factory(
            Provider localDataSourceProvider,
            Provider memoryDataSourceProvider,
            Provider ioDispatcherProvider,
            Provider defaultDispatcherProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.memoryDataSourceProvider = memoryDataSourceProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
    }

    @Override
    public DownloadedVideoRepositoryImpl get() {
        // Java evaluates arguments left to right, so on every call the providers are asked in the
        // order local, memory, io, default.
        return newInstance((DownloadedVideoLocalDataSource) localDataSourceProvider.get(), (InMemoryDataSource) memoryDataSourceProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (CoroutineDispatcher) defaultDispatcherProvider.get());
    }

    public static DownloadedVideoRepositoryImpl_Factory create(
            Provider localDataSourceProvider,
            Provider memoryDataSourceProvider,
            Provider ioDispatcherProvider,
            Provider defaultDispatcherProvider) {
        return new DownloadedVideoRepositoryImpl_Factory(localDataSourceProvider, memoryDataSourceProvider, ioDispatcherProvider, defaultDispatcherProvider);
    }

    /**
     * Calls the constructor directly with objects that already exist, without going through any
     * provider.
     */
    public static DownloadedVideoRepositoryImpl newInstance(
            DownloadedVideoLocalDataSource localDataSource, InMemoryDataSource memoryDataSource,
            CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher) {
        return new DownloadedVideoRepositoryImpl(localDataSource, memoryDataSource, ioDispatcher, defaultDispatcher);
    }
}
