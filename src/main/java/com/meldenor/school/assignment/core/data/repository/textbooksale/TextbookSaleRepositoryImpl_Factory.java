/*
 * Supplies TextbookSaleRepositoryImpl objects built from a remote textbook-sale data source, an
 * InMemoryDataSource and a coroutine dispatcher. The three providers are final fields, set once in
 * the constructor. get reads one value from each provider and passes them to newInstance, which
 * performs the only construction of the repository.
 */
package com.meldenor.school.assignment.core.data.repository.textbooksale;

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TextbookSaleRepositoryImpl_Factory implements Provider<TextbookSaleRepositoryImpl> {
  private final Provider<TextbookSaleRemoteDataSource> remoteDataSourceProvider;

  private final Provider<InMemoryDataSource> inMemorySourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TextbookSaleRepositoryImpl_Factory(
      Provider<TextbookSaleRemoteDataSource> remoteDataSourceProvider,
      Provider<InMemoryDataSource> inMemorySourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.inMemorySourceProvider = inMemorySourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TextbookSaleRepositoryImpl get() {
    // Nothing is cached here, so each call returns a distinct repository, even if the providers
    // themselves return the same dependency objects.
    return newInstance(remoteDataSourceProvider.get(), inMemorySourceProvider.get(), dispatcherProvider.get());
  }

  public static TextbookSaleRepositoryImpl_Factory create(
      Provider<TextbookSaleRemoteDataSource> remoteDataSourceProvider,
      Provider<InMemoryDataSource> inMemorySourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TextbookSaleRepositoryImpl_Factory(remoteDataSourceProvider, inMemorySourceProvider, dispatcherProvider);
  }

  public static TextbookSaleRepositoryImpl newInstance(
      TextbookSaleRemoteDataSource remoteDataSource, InMemoryDataSource inMemorySource,
      CoroutineDispatcher dispatcher) {
    return new TextbookSaleRepositoryImpl(remoteDataSource, inMemorySource, dispatcher);
  }
}
