/*
 * Builds UserCourseRepositoryImpl instances for Dagger. It passes a remote data source, an
 * InMemoryDataSource and a CoroutineDispatcher from three providers to the repository constructor.
 * The constructor and create only store the providers, and nothing is resolved until get runs and
 * forwards the three resolved values to newInstance.
 */
package com.meldenor.school.assignment.core.data.repository.usercourse;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserCourseRepositoryImpl_Factory implements Provider<UserCourseRepositoryImpl> {
  /**
   * Providers are kept unresolved and are not null-checked, so a null provider passed in only
   * shows up as a NullPointerException when get is called.
   */
  private final Provider<UserCourseRemoteDataSource> remoteDataSourceProvider;

  private final Provider<InMemoryDataSource> inMemoryDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UserCourseRepositoryImpl_Factory(
      Provider<UserCourseRemoteDataSource> remoteDataSourceProvider,
      Provider<InMemoryDataSource> inMemoryDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserCourseRepositoryImpl get() {
    // Arguments are resolved left to right on every call, so each get yields a new repository.
    // Whether its dependencies are shared depends on the providers given.
    return newInstance(remoteDataSourceProvider.get(), inMemoryDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static UserCourseRepositoryImpl_Factory create(
      Provider<UserCourseRemoteDataSource> remoteDataSourceProvider,
      Provider<InMemoryDataSource> inMemoryDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UserCourseRepositoryImpl_Factory(remoteDataSourceProvider, inMemoryDataSourceProvider, dispatcherProvider);
  }

  public static UserCourseRepositoryImpl newInstance(
      UserCourseRemoteDataSource remoteDataSource, InMemoryDataSource inMemoryDataSource,
      CoroutineDispatcher dispatcher) {
    return new UserCourseRepositoryImpl(remoteDataSource, inMemoryDataSource, dispatcher);
  }
}
