/*
 * Supplies WebdmRepositoryImpl objects for Dagger. Providers for the remote data source, the
 * InMemoryDataSource and a CoroutineDispatcher are kept as fields. get resolves them and delegates
 * to the static newInstance, which calls the repository constructor directly.
 */
package com.meldenor.school.assignment.core.data.repository.webdm;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WebdmRepositoryImpl_Factory implements Provider<WebdmRepositoryImpl> {
  private final Provider<WebdmRemoteDataSource> remoteDataSourceProvider;

  private final Provider<InMemoryDataSource> inMemoryDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public WebdmRepositoryImpl_Factory(Provider<WebdmRemoteDataSource> remoteDataSourceProvider,
      Provider<InMemoryDataSource> inMemoryDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WebdmRepositoryImpl get() {
    // The three providers are queried in argument order on each call, and a new repository is
    // returned every time.
    return newInstance(remoteDataSourceProvider.get(), inMemoryDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static WebdmRepositoryImpl_Factory create(
      Provider<WebdmRemoteDataSource> remoteDataSourceProvider,
      Provider<InMemoryDataSource> inMemoryDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WebdmRepositoryImpl_Factory(remoteDataSourceProvider, inMemoryDataSourceProvider, dispatcherProvider);
  }

  /**
   * It is static, so code that already has the three resolved dependencies can build the
   * repository without a factory instance.
   */
  public static WebdmRepositoryImpl newInstance(WebdmRemoteDataSource remoteDataSource,
      InMemoryDataSource inMemoryDataSource, CoroutineDispatcher dispatcher) {
    return new WebdmRepositoryImpl(remoteDataSource, inMemoryDataSource, dispatcher);
  }
}
