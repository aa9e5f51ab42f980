/*
 * Builds HighSchoolSelectionRepositoryImpl objects around a HighSchoolRepository from the
 * model.repository package, an InMemoryDataSource and an IO CoroutineDispatcher. The providers are
 * stored at construction and only queried in get(). get() casts each result and passes all three
 * to newInstance.
 */
package com.meldenor.school.assignment.core.data.repository.schoolname;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;
import com.meldenor.school.assignment.model.repository.HighSchoolRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HighSchoolSelectionRepositoryImpl_Factory implements Provider {
    /**
     * Expected to yield a HighSchoolRepository, the type that get() casts this provider's result
     * to.
     */
    private final Provider repositoryProvider;

    private final Provider memoryDataSourceProvider;

    private final Provider ioDispatcherProvider;

    public HighSchoolSelectionRepositoryImpl_Factory(
            Provider repositoryProvider,
            Provider memoryDataSourceProvider,
            Provider ioDispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.memoryDataSourceProvider = memoryDataSourceProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public HighSchoolSelectionRepositoryImpl get() {
        // Every call creates a new HighSchoolSelectionRepositoryImpl, because newInstance always
        // uses new, even when the providers return the same dependency objects.
        return newInstance((HighSchoolRepository) repositoryProvider.get(), (InMemoryDataSource) memoryDataSourceProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
    }

    /**
     * Static shorthand for the constructor, with the same argument order.
     */
    public static HighSchoolSelectionRepositoryImpl_Factory create(
            Provider repositoryProvider,
            Provider memoryDataSourceProvider,
            Provider ioDispatcherProvider) {
        return new HighSchoolSelectionRepositoryImpl_Factory(repositoryProvider, memoryDataSourceProvider, ioDispatcherProvider);
    }

    public static HighSchoolSelectionRepositoryImpl newInstance(
            HighSchoolRepository repository, InMemoryDataSource memoryDataSource,
            CoroutineDispatcher ioDispatcher) {
        return new HighSchoolSelectionRepositoryImpl(repository, memoryDataSource, ioDispatcher);
    }
}
