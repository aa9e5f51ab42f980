/*
 * Supplies CourseWithUsageRepositoryImpl objects, wiring a remote data source, a local data source
 * and a coroutine dispatcher into each one. The three providers are stored by the constructor or
 * by create and are read only when get() is called. get resolves them left to right and passes the
 * results to newInstance. Every call yields a new repository instance.
 */
package com.meldenor.school.assignment.core.data.datastore.coursewithusage;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CourseWithUsageRepositoryImpl_Factory implements Provider<CourseWithUsageRepositoryImpl> {
  /**
   * Each field keeps a provider rather than a resolved value, so dependencies are looked up
   * lazily, once per get() call.
   */
  private final javax.inject.Provider<CourseWithUsageRemoteDataSource> remoteDataSourceProvider;

  private final javax.inject.Provider<CourseWithUsageLocalDataSource> localDataSourceProvider;

  private final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public CourseWithUsageRepositoryImpl_Factory(
      javax.inject.Provider<CourseWithUsageRemoteDataSource> remoteDataSourceProvider,
      javax.inject.Provider<CourseWithUsageLocalDataSource> localDataSourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CourseWithUsageRepositoryImpl get() {
    // The argument order must match newInstance: remote, local, dispatcher. The two data source
    // types differ, so swapping them would not compile.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static CourseWithUsageRepositoryImpl_Factory create(
      javax.inject.Provider<CourseWithUsageRemoteDataSource> remoteDataSourceProvider,
      javax.inject.Provider<CourseWithUsageLocalDataSource> localDataSourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CourseWithUsageRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, dispatcherProvider);
  }

  /**
   * Static entry point that builds the repository from dependencies already in hand, bypassing the
   * stored providers.
   */
  public static CourseWithUsageRepositoryImpl newInstance(
      CourseWithUsageRemoteDataSource remoteDataSource,
      CourseWithUsageLocalDataSource localDataSource, CoroutineDispatcher dispatcher) {
    return new CourseWithUsageRepositoryImpl(remoteDataSource, localDataSource, dispatcher);
  }
}
