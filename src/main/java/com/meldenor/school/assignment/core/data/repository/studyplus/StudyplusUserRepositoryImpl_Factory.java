/*
 * Builds StudyplusUserRepositoryImpl objects from a remote data source, an InMemoryDataSource and
 * a coroutine dispatcher, each obtained from its own provider. The static create and newInstance
 * methods give two entry points. create builds a factory from providers, and newInstance
 * constructs the repository at once from ready values. get links the two by resolving the
 * providers and delegating to newInstance.
 */
package com.meldenor.school.assignment.core.data.repository.studyplus;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StudyplusUserRepositoryImpl_Factory implements Provider<StudyplusUserRepositoryImpl> {
  private final Provider<StudyplusUserRemoteDataSource> remoteDataSourceProvider;

  private final Provider<InMemoryDataSource> inMemorySourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public StudyplusUserRepositoryImpl_Factory(
      Provider<StudyplusUserRemoteDataSource> remoteDataSourceProvider,
      Provider<InMemoryDataSource> inMemorySourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.inMemorySourceProvider = inMemorySourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StudyplusUserRepositoryImpl get() {
    // Providers are resolved once per call, in the order remote, in-memory, dispatcher, and a
    // fresh repository is built every time.
    return newInstance(remoteDataSourceProvider.get(), inMemorySourceProvider.get(), dispatcherProvider.get());
  }

  public static StudyplusUserRepositoryImpl_Factory create(
      Provider<StudyplusUserRemoteDataSource> remoteDataSourceProvider,
      Provider<InMemoryDataSource> inMemorySourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StudyplusUserRepositoryImpl_Factory(remoteDataSourceProvider, inMemorySourceProvider, dispatcherProvider);
  }

  public static StudyplusUserRepositoryImpl newInstance(
      StudyplusUserRemoteDataSource remoteDataSource, InMemoryDataSource inMemorySource,
      CoroutineDispatcher dispatcher) {
    return new StudyplusUserRepositoryImpl(remoteDataSource, inMemorySource, dispatcher);
  }
}
