/*
 * Builds LoginRepositoryImpl objects for a Dagger object graph from two upstream providers: one
 * for the remote login data source and one for the coroutine dispatcher.
 */
package com.meldenor.school.assignment.core.data.repository.auth;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepositoryImpl_Factory implements Provider<LoginRepositoryImpl> {
  private final Provider<LoginRemoteDataSource> sourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoginRepositoryImpl_Factory(Provider<LoginRemoteDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Asks both providers again on every call, the source first and then the dispatcher, and
    // always constructs a new repository, so whether dependencies are shared depends on how those
    // providers are scoped.
    return newInstance(sourceProvider.get(), dispatcherProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(
      Provider<LoginRemoteDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoginRepositoryImpl_Factory(sourceProvider, dispatcherProvider);
  }

  // Takes ready instances directly, bypassing the providers.
  public static LoginRepositoryImpl newInstance(LoginRemoteDataSource source,
      CoroutineDispatcher dispatcher) {
    return new LoginRepositoryImpl(source, dispatcher);
  }
}
