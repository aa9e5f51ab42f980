/*
 * Builds ToCAppAvailabilityRepositoryImpl instances for Dagger from two providers, one for the
 * remote data source and one for the coroutine scope. The static create wraps the providers in a
 * factory. Each get call then pulls a value from both providers and hands them to newInstance,
 * which calls the repository constructor directly.
 */
package com.meldenor.school.assignment.core.data.datastore.tocappavailability;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ToCAppAvailabilityRepositoryImpl_Factory implements Provider<ToCAppAvailabilityRepositoryImpl> {
  /**
   * Kept for the factory's lifetime and queried on every get, not once at construction.
   */
  public final javax.inject.Provider<TocAppAvailabilityRemoteDataSource> remoteDataSourceProvider;

  public final javax.inject.Provider<CoroutineScope> scopeProvider;

  public ToCAppAvailabilityRepositoryImpl_Factory(
      javax.inject.Provider<TocAppAvailabilityRemoteDataSource> remoteDataSourceProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ToCAppAvailabilityRepositoryImpl get() {
    // Java evaluates arguments left to right, so the remote data source is obtained before the
    // scope.
    return newInstance(remoteDataSourceProvider.get(), scopeProvider.get());
  }

  public static ToCAppAvailabilityRepositoryImpl_Factory create(
      javax.inject.Provider<TocAppAvailabilityRemoteDataSource> remoteDataSourceProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    return new ToCAppAvailabilityRepositoryImpl_Factory(remoteDataSourceProvider, scopeProvider);
  }

  public static ToCAppAvailabilityRepositoryImpl newInstance(
      TocAppAvailabilityRemoteDataSource remoteDataSource, CoroutineScope scope) {
    return new ToCAppAvailabilityRepositoryImpl(remoteDataSource, scope);
  }
}
