/*
 * Supplies ToCAppAvailabilityRepositoryImpl objects from two providers, a remote availability data
 * source and a coroutine scope. get resolves both and delegates to newInstance, which calls the
 * constructor.
 */
package com.meldenor.school.assignment.core.data.repository.tocappavailability;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ToCAppAvailabilityRepositoryImpl_Factory implements Provider<ToCAppAvailabilityRepositoryImpl> {
  private final Provider<TocAppAvailabilityRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ToCAppAvailabilityRepositoryImpl_Factory(
      Provider<TocAppAvailabilityRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ToCAppAvailabilityRepositoryImpl get() {
    // Only the remote source and the scope are passed, in that order, with no in-memory source,
    // unlike most other factories here. A new repository is built per call.
    return newInstance(remoteDataSourceProvider.get(), scopeProvider.get());
  }

  public static ToCAppAvailabilityRepositoryImpl_Factory create(
      Provider<TocAppAvailabilityRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ToCAppAvailabilityRepositoryImpl_Factory(remoteDataSourceProvider, scopeProvider);
  }

  public static ToCAppAvailabilityRepositoryImpl newInstance(
      TocAppAvailabilityRemoteDataSource remoteDataSource, CoroutineScope scope) {
    return new ToCAppAvailabilityRepositoryImpl(remoteDataSource, scope);
  }
}
