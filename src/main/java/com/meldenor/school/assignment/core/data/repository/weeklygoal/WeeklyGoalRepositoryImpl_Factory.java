/*
 * Creates WeeklyGoalRepositoryImpl for Dagger from a remote data source, an InMemoryDataSource and
 * a CoroutineDispatcher. create and the public constructor both only capture the three providers.
 * Resolution waits until get, which passes the resolved values to newInstance in the same order
 * the repository constructor takes them.
 */
package com.meldenor.school.assignment.core.data.repository.weeklygoal;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WeeklyGoalRepositoryImpl_Factory implements Provider<WeeklyGoalRepositoryImpl> {
  /**
   * Stored as given, without a null check.
   */
  private final Provider<WeeklyGoalRemoteDataSource> remoteDataSourceProvider;

  private final Provider<InMemoryDataSource> inMemoryDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public WeeklyGoalRepositoryImpl_Factory(
      Provider<WeeklyGoalRemoteDataSource> remoteDataSourceProvider,
      Provider<InMemoryDataSource> inMemoryDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WeeklyGoalRepositoryImpl get() {
    // Nothing is cached here: every call asks each provider again and builds a new repository, so
    // any sharing of the in-memory source comes from its provider.
    return newInstance(remoteDataSourceProvider.get(), inMemoryDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static WeeklyGoalRepositoryImpl_Factory create(
      Provider<WeeklyGoalRemoteDataSource> remoteDataSourceProvider,
      Provider<InMemoryDataSource> inMemoryDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WeeklyGoalRepositoryImpl_Factory(remoteDataSourceProvider, inMemoryDataSourceProvider, dispatcherProvider);
  }

  public static WeeklyGoalRepositoryImpl newInstance(WeeklyGoalRemoteDataSource remoteDataSource,
      InMemoryDataSource inMemoryDataSource, CoroutineDispatcher dispatcher) {
    return new WeeklyGoalRepositoryImpl(remoteDataSource, inMemoryDataSource, dispatcher);
  }
}
