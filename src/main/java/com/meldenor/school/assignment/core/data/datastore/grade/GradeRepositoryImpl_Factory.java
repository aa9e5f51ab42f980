package com.meldenor.school.assignment.core.data.datastore.grade;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stores the providers only. The remote source, in-memory source and dispatcher are fetched on
 * each get().
 */
public final class GradeRepositoryImpl_Factory implements Provider<GradeRepositoryImpl> {
  public final javax.inject.Provider<GradeRemoteDataSource> remoteSourceProvider;

  public final javax.inject.Provider<InMemoryDataSource> sourceProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public GradeRepositoryImpl_Factory(javax.inject.Provider<GradeRemoteDataSource> remoteSourceProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Nothing is cached here, so two get() calls give two separate GradeRepositoryImpl objects.
   */
  @Override
  public GradeRepositoryImpl get() {
    return newInstance(remoteSourceProvider.get(), sourceProvider.get(), dispatcherProvider.get());
  }

  public static GradeRepositoryImpl_Factory create(
      javax.inject.Provider<GradeRemoteDataSource> remoteSourceProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GradeRepositoryImpl_Factory(remoteSourceProvider, sourceProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static GradeRepositoryImpl newInstance(GradeRemoteDataSource remoteDataSource,
      InMemoryDataSource source, CoroutineDispatcher dispatcher) {
    return new GradeRepositoryImpl(remoteDataSource, source, dispatcher);
  }
}
