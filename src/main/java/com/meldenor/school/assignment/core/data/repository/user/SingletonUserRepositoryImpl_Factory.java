/*
 * Supplies SingletonUserRepositoryImpl objects from providers of a remote user data source, a
 * local user data source and a coroutine dispatcher. Unlike the factories backed by
 * InMemoryDataSource, this one pairs the remote source with UserLocalDataSource. get resolves the
 * three providers and passes them to newInstance, which calls the constructor.
 */
package com.meldenor.school.assignment.core.data.repository.user;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SingletonUserRepositoryImpl_Factory implements Provider<SingletonUserRepositoryImpl> {
  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserLocalDataSource> localDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SingletonUserRepositoryImpl_Factory(
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<UserLocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SingletonUserRepositoryImpl get() {
    // Nothing in this class keeps a single instance: each call builds a new repository, so any
    // single-instance behaviour is not provided by this factory.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static SingletonUserRepositoryImpl_Factory create(
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<UserLocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SingletonUserRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, dispatcherProvider);
  }

  public static SingletonUserRepositoryImpl newInstance(UserRemoteDataSource remoteDataSource,
      UserLocalDataSource localDataSource, CoroutineDispatcher dispatcher) {
    return new SingletonUserRepositoryImpl(remoteDataSource, localDataSource, dispatcher);
  }
}
