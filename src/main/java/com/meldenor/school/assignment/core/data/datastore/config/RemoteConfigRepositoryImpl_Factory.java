/*
 * Creates RemoteConfigRepositoryImpl instances from a data source and a coroutine dispatcher, both
 * drawn from injected providers. create wraps the two providers in a factory. get then fetches one
 * value from each and hands them to newInstance, which runs the constructor. Nothing is cached, so
 * each get() builds a new repository.
 */
package com.meldenor.school.assignment.core.data.datastore.config;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoteConfigRepositoryImpl_Factory implements Provider<RemoteConfigRepositoryImpl> {
  private final javax.inject.Provider<RemoteConfigDataSource> dataSourceProvider;

  private final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoteConfigRepositoryImpl_Factory(javax.inject.Provider<RemoteConfigDataSource> dataSourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoteConfigRepositoryImpl get() {
    // Java evaluates arguments left to right, so the data source provider is queried before the
    // dispatcher provider on every call.
    return newInstance(dataSourceProvider.get(), dispatcherProvider.get());
  }

  public static RemoteConfigRepositoryImpl_Factory create(
      javax.inject.Provider<RemoteConfigDataSource> dataSourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoteConfigRepositoryImpl_Factory(dataSourceProvider, dispatcherProvider);
  }

  /**
   * Being static, this lets callers that already hold both dependencies build the repository
   * without going through any provider.
   */
  public static RemoteConfigRepositoryImpl newInstance(RemoteConfigDataSource dataSource,
      CoroutineDispatcher dispatcher) {
    return new RemoteConfigRepositoryImpl(dataSource, dispatcher);
  }
}
