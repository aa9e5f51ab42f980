/*
 * Supplies EditingUserRepositoryImpl instances. On each get() call it reads a repository, an
 * EditingUserRemoteDataSource and an IO CoroutineDispatcher from three providers and passes them
 * through newInstance to the constructor.
 */
package com.meldenor.school.assignment.core.data.repository.editinguser;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EditingUserRepositoryImpl_Factory implements Provider {
    /**
     * Yields an object of the EditingUserRepository type in the model.repository package. get()
     * and newInstance write that name fully qualified, so that exact type is the one cast to and
     * accepted.
     */
    private final Provider repositoryProvider;

    private final Provider remoteDataSourceProvider;

    private final Provider ioDispatcherProvider;

    public EditingUserRepositoryImpl_Factory(
            Provider repositoryProvider,
            Provider remoteDataSourceProvider,
            Provider ioDispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public EditingUserRepositoryImpl get() {
        // Each get() asks the providers again. Whether they return new or shared objects depends
        // on how those providers are bound.
        return newInstance((com.meldenor.school.assignment.model.repository.EditingUserRepository) repositoryProvider.get(), (EditingUserRemoteDataSource) remoteDataSourceProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
    }

    public static EditingUserRepositoryImpl_Factory create(
            Provider repositoryProvider,
            Provider remoteDataSourceProvider,
            Provider ioDispatcherProvider) {
        return new EditingUserRepositoryImpl_Factory(repositoryProvider, remoteDataSourceProvider, ioDispatcherProvider);
    }

    public static EditingUserRepositoryImpl newInstance(
            com.meldenor.school.assignment.model.repository.EditingUserRepository repository,
            EditingUserRemoteDataSource remoteDataSource, CoroutineDispatcher ioDispatcher) {
        return new EditingUserRepositoryImpl(repository, remoteDataSource, ioDispatcher);
    }
}
