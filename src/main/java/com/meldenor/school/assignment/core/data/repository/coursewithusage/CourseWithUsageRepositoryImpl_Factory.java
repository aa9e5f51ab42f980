/*
 * Supplies CourseWithUsageRepositoryImpl instances that combine a remote data source, a local data
 * source and a coroutine dispatcher, each obtained from its own provider. The static create method
 * wraps the providers. get resolves them in that order and hands the values to newInstance for
 * construction.
 */
package com.meldenor.school.assignment.core.data.repository.coursewithusage;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseWithUsageRepositoryImpl_Factory implements Provider<CourseWithUsageRepositoryImpl> {
  // Held separately from the local source provider; the two have distinct types, so they cannot be
  // swapped by accident.
  private final Provider<CourseWithUsageRemoteDataSource> remoteSourceProvider;

  private final Provider<CourseWithUsageLocalDataSource> localSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CourseWithUsageRepositoryImpl_Factory(
      Provider<CourseWithUsageRemoteDataSource> remoteSourceProvider,
      Provider<CourseWithUsageLocalDataSource> localSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CourseWithUsageRepositoryImpl get() {
    // Resolves remote, then local, then dispatcher, and returns a new repository on every call.
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get(), dispatcherProvider.get());
  }

  public static CourseWithUsageRepositoryImpl_Factory create(
      Provider<CourseWithUsageRemoteDataSource> remoteSourceProvider,
      Provider<CourseWithUsageLocalDataSource> localSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CourseWithUsageRepositoryImpl_Factory(remoteSourceProvider, localSourceProvider, dispatcherProvider);
  }

  // Parameter order is remote source, local source, dispatcher, matching both get and the
  // repository constructor.
  public static CourseWithUsageRepositoryImpl newInstance(
      CourseWithUsageRemoteDataSource remoteSource, CourseWithUsageLocalDataSource localSource,
      CoroutineDispatcher dispatcher) {
    return new CourseWithUsageRepositoryImpl(remoteSource, localSource, dispatcher);
  }
}
