/*
 * Produces GradeRepositoryImpl objects. The constructor and create keep three providers. get()
 * asks each one for its value, casts it to GradeRemoteDataSource, InMemoryDataSource or
 * CoroutineDispatcher, and passes the results to newInstance.
 */
package com.meldenor.school.assignment.core.data.repository.grade;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GradeRepositoryImpl_Factory implements Provider {
    private final Provider remoteDataSourceProvider;

    private final Provider memoryDataSourceProvider;

    private final Provider dispatcherProvider;

    public GradeRepositoryImpl_Factory(Provider remoteDataSourceProvider,
            Provider memoryDataSourceProvider,
            Provider dispatcherProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.memoryDataSourceProvider = memoryDataSourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public GradeRepositoryImpl get() {
        // The raw Provider interface gives the compiler no type to check. A provider bound to the
        // wrong type therefore fails here with ClassCastException.
        return newInstance((GradeRemoteDataSource) remoteDataSourceProvider.get(), (InMemoryDataSource) memoryDataSourceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
    }

    /**
     * Static entry point that only wraps the providers. No dependency is requested until get()
     * runs.
     */
    public static GradeRepositoryImpl_Factory create(
            Provider remoteDataSourceProvider,
            Provider memoryDataSourceProvider,
            Provider dispatcherProvider) {
        return new GradeRepositoryImpl_Factory(remoteDataSourceProvider, memoryDataSourceProvider, dispatcherProvider);
    }

    public static GradeRepositoryImpl newInstance(GradeRemoteDataSource remoteDataSource,
            InMemoryDataSource memoryDataSource, CoroutineDispatcher dispatcher) {
        return new GradeRepositoryImpl(remoteDataSource, memoryDataSource, dispatcher);
    }
}
