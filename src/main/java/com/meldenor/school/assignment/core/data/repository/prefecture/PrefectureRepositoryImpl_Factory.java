/*
 * Creates PrefectureRepositoryImpl objects. get() takes a PrefectureRemoteDataSource, an
 * InMemoryDataSource and an IO CoroutineDispatcher from the stored providers and builds the
 * repository through newInstance.
 */
package com.meldenor.school.assignment.core.data.repository.prefecture;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PrefectureRepositoryImpl_Factory implements Provider {
    /**
     * Raw Provider fields carry no element type, so only the casts in get() fix the types these
     * providers are expected to return.
     */
    private final Provider remoteDataSourceProvider;

    private final Provider memoryDataSourceProvider;

    private final Provider ioDispatcherProvider;

    public PrefectureRepositoryImpl_Factory(
            Provider remoteDataSourceProvider,
            Provider memoryDataSourceProvider,
            Provider ioDispatcherProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.memoryDataSourceProvider = memoryDataSourceProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public PrefectureRepositoryImpl get() {
        // A mismatched binding throws ClassCastException here, at the first get() call, not when
        // the factory is built.
        return newInstance((PrefectureRemoteDataSource) remoteDataSourceProvider.get(), (InMemoryDataSource) memoryDataSourceProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
    }

    /**
     * Does the same as calling the constructor and returns a new factory on every call.
     */
    public static PrefectureRepositoryImpl_Factory create(
            Provider remoteDataSourceProvider,
            Provider memoryDataSourceProvider,
            Provider ioDispatcherProvider) {
        return new PrefectureRepositoryImpl_Factory(remoteDataSourceProvider, memoryDataSourceProvider, ioDispatcherProvider);
    }

    public static PrefectureRepositoryImpl newInstance(PrefectureRemoteDataSource remoteDataSource,
            InMemoryDataSource memoryDataSource, CoroutineDispatcher ioDispatcher) {
        return new PrefectureRepositoryImpl(remoteDataSource, memoryDataSource, ioDispatcher);
    }
}
