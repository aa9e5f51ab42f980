/*
 * Builds RemoteConfigRepositoryImpl objects for a Dagger graph from providers of a
 * RemoteConfigDataSource and a CoroutineDispatcher, with get resolving both and delegating to
 * newInstance.
 */
package com.meldenor.school.assignment.core.data.repository.config;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigRepositoryImpl_Factory implements Provider<RemoteConfigRepositoryImpl> {
  private final Provider<RemoteConfigDataSource> sourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoteConfigRepositoryImpl_Factory(Provider<RemoteConfigDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoteConfigRepositoryImpl get() {
    // The source provider is queried before the dispatcher provider, and each call yields a
    // distinct repository object.
    return newInstance(sourceProvider.get(), dispatcherProvider.get());
  }

  public static RemoteConfigRepositoryImpl_Factory create(
      Provider<RemoteConfigDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoteConfigRepositoryImpl_Factory(sourceProvider, dispatcherProvider);
  }

  // Builds directly from supplied instances; get feeds it provider values, and other code may call
  // it without providers.
  public static RemoteConfigRepositoryImpl newInstance(RemoteConfigDataSource source,
      CoroutineDispatcher dispatcher) {
    return new RemoteConfigRepositoryImpl(source, dispatcher);
  }
}
