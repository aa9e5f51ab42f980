/*
 * Builds WebUrlRepositoryImpl for Dagger from providers of a WebUrlLocalDataSource, an
 * InMemoryDataSource and a CoroutineDispatcher. create wraps the providers, and each get resolves
 * all three and passes them to newInstance. newInstance calls the constructor, so every get yields
 * a separate repository.
 */
package com.meldenor.school.assignment.core.data.datastore.web;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WebUrlRepositoryImpl_Factory implements Provider<WebUrlRepositoryImpl> {
  /**
   * The only local, rather than remote, source among these repository factories; it is resolved
   * again on every get.
   */
  public final javax.inject.Provider<WebUrlLocalDataSource> localDataSourceProvider;

  public final javax.inject.Provider<InMemoryDataSource> inMemoryDataSourceProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public WebUrlRepositoryImpl_Factory(javax.inject.Provider<WebUrlLocalDataSource> localDataSourceProvider,
      javax.inject.Provider<InMemoryDataSource> inMemoryDataSourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WebUrlRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), inMemoryDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static WebUrlRepositoryImpl_Factory create(
      javax.inject.Provider<WebUrlLocalDataSource> localDataSourceProvider,
      javax.inject.Provider<InMemoryDataSource> inMemoryDataSourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WebUrlRepositoryImpl_Factory(localDataSourceProvider, inMemoryDataSourceProvider, dispatcherProvider);
  }

  /**
   * Parameter order here must match the WebUrlRepositoryImpl constructor: local source, then
   * in-memory source, then dispatcher.
   */
  public static WebUrlRepositoryImpl newInstance(WebUrlLocalDataSource localDataSource,
      InMemoryDataSource inMemoryDataSource, CoroutineDispatcher dispatcher) {
    return new WebUrlRepositoryImpl(localDataSource, inMemoryDataSource, dispatcher);
  }
}
