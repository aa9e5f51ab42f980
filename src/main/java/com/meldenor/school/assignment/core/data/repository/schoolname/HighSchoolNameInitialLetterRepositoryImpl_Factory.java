/*
 * Produces HighSchoolNameInitialLetterRepositoryImpl objects. Each wraps a
 * HighSchoolInitialLetterRepository from the model.repository package, together with an
 * InMemoryDataSource and an IO CoroutineDispatcher. Each get() call reads all three providers and
 * hands the results to newInstance, which calls the constructor.
 */
package com.meldenor.school.assignment.core.data.repository.schoolname;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;
import com.meldenor.school.assignment.model.repository.HighSchoolInitialLetterRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HighSchoolNameInitialLetterRepositoryImpl_Factory implements Provider {
    /**
     * Must supply a HighSchoolInitialLetterRepository, the imported model.repository type that
     * get() casts this provider's result to.
     */
    private final Provider repositoryProvider;

    private final Provider memoryDataSourceProvider;

    private final Provider ioDispatcherProvider;

    public HighSchoolNameInitialLetterRepositoryImpl_Factory(
            Provider repositoryProvider,
            Provider memoryDataSourceProvider,
            Provider ioDispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.memoryDataSourceProvider = memoryDataSourceProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public HighSchoolNameInitialLetterRepositoryImpl get() {
        // The casts run on every call. Each get() yields a new
        // HighSchoolNameInitialLetterRepositoryImpl, because newInstance always uses new.
        return newInstance((HighSchoolInitialLetterRepository) repositoryProvider.get(), (InMemoryDataSource) memoryDataSourceProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
    }

    public static HighSchoolNameInitialLetterRepositoryImpl_Factory create(
            Provider repositoryProvider,
            Provider memoryDataSourceProvider,
            Provider ioDispatcherProvider) {
        return new HighSchoolNameInitialLetterRepositoryImpl_Factory(repositoryProvider, memoryDataSourceProvider, ioDispatcherProvider);
    }

    /**
     * Usable without providers when the caller already holds the three dependencies.
     */
    public static HighSchoolNameInitialLetterRepositoryImpl newInstance(
            HighSchoolInitialLetterRepository repository, InMemoryDataSource memoryDataSource,
            CoroutineDispatcher ioDispatcher) {
        return new HighSchoolNameInitialLetterRepositoryImpl(repository, memoryDataSource, ioDispatcher);
    }
}
