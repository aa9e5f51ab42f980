package com.meldenor.school.assignment.core.data.datastore.editinguser;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;
import com.meldenor.school.assignment.model.repository.EditingUserRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stores four providers without checking them. A null one causes a NullPointerException only when
 * get() runs.
 */
public final class EditingUserRepositoryImpl_Factory implements Provider<EditingUserRepositoryImpl> {
  public final javax.inject.Provider<EditingUserRepository> repositoryProvider;

  public final javax.inject.Provider<EditingUserRemoteDataSource> remoteSourceProvider;

  public final javax.inject.Provider<InMemoryDataSource> sourceProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public EditingUserRepositoryImpl_Factory(javax.inject.Provider<EditingUserRepository> repositoryProvider,
      javax.inject.Provider<EditingUserRemoteDataSource> remoteSourceProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Every call yields a fresh EditingUserRepositoryImpl. Providers resolve in parameter order:
   * repository, remote source, in-memory source, dispatcher.
   */
  @Override
  public EditingUserRepositoryImpl get() {
    return newInstance(repositoryProvider.get(), remoteSourceProvider.get(), sourceProvider.get(), dispatcherProvider.get());
  }

  public static EditingUserRepositoryImpl_Factory create(
      javax.inject.Provider<EditingUserRepository> repositoryProvider,
      javax.inject.Provider<EditingUserRemoteDataSource> remoteSourceProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EditingUserRepositoryImpl_Factory(repositoryProvider, remoteSourceProvider, sourceProvider, dispatcherProvider);
  }

  /**
   * Arguments are positional. The remote and in-memory sources must not be swapped, since the
   * constructor takes them in this order.
   */
  public static EditingUserRepositoryImpl newInstance(EditingUserRepository repository,
      EditingUserRemoteDataSource remoteDataSource, InMemoryDataSource source,
      CoroutineDispatcher dispatcher) {
    return new EditingUserRepositoryImpl(repository, remoteDataSource, source, dispatcher);
  }
}
