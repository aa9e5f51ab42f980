package com.meldenor.school.assignment.core.data.datastore.studyplus;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Keeps three providers and defers every lookup to get(), so creating the factory cannot fail on a
 * missing dependency.
 */
public final class StudyplusUserRepositoryImpl_Factory implements Provider<StudyplusUserRepositoryImpl> {
  public final javax.inject.Provider<StudyplusUserRemoteDataSource> remoteSourceProvider;

  public final javax.inject.Provider<InMemoryDataSource> sourceProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public StudyplusUserRepositoryImpl_Factory(
      javax.inject.Provider<StudyplusUserRemoteDataSource> remoteSourceProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call creates a new StudyplusUserRepositoryImpl with freshly resolved dependencies: remote
   * source, then in-memory source, then dispatcher.
   */
  @Override
  public StudyplusUserRepositoryImpl get() {
    return newInstance(remoteSourceProvider.get(), sourceProvider.get(), dispatcherProvider.get());
  }

  public static StudyplusUserRepositoryImpl_Factory create(
      javax.inject.Provider<StudyplusUserRemoteDataSource> remoteSourceProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StudyplusUserRepositoryImpl_Factory(remoteSourceProvider, sourceProvider, dispatcherProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the values.
   */
  public static StudyplusUserRepositoryImpl newInstance(
      StudyplusUserRemoteDataSource remoteDataSource, InMemoryDataSource source,
      CoroutineDispatcher dispatcher) {
    return new StudyplusUserRepositoryImpl(remoteDataSource, source, dispatcher);
  }
}
