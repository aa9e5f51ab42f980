package com.meldenor.school.assignment.core.data.datastore.textbooksale;

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds providers only. A null provider is not rejected here and fails only once get()
 * dereferences it.
 */
public final class TextbookSaleRepositoryImpl_Factory implements Provider<TextbookSaleRepositoryImpl> {
  public final javax.inject.Provider<TextbookSaleRemoteDataSource> remoteSourceProvider;

  public final javax.inject.Provider<InMemoryDataSource> sourceProvider;

  public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

  public TextbookSaleRepositoryImpl_Factory(
      javax.inject.Provider<TextbookSaleRemoteDataSource> remoteSourceProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Returns a new TextbookSaleRepositoryImpl per call, resolving the remote source, in-memory
   * source and dispatcher in that order.
   */
  @Override
  public TextbookSaleRepositoryImpl get() {
    return newInstance(remoteSourceProvider.get(), sourceProvider.get(), dispatcherProvider.get());
  }

  public static TextbookSaleRepositoryImpl_Factory create(
      javax.inject.Provider<TextbookSaleRemoteDataSource> remoteSourceProvider,
      javax.inject.Provider<InMemoryDataSource> sourceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TextbookSaleRepositoryImpl_Factory(remoteSourceProvider, sourceProvider, dispatcherProvider);
  }

  /**
   * Direct construction from resolved values, matching the constructor's parameter order.
   */
  public static TextbookSaleRepositoryImpl newInstance(
      TextbookSaleRemoteDataSource remoteDataSource, InMemoryDataSource source,
      CoroutineDispatcher dispatcher) {
    return new TextbookSaleRepositoryImpl(remoteDataSource, source, dispatcher);
  }
}
