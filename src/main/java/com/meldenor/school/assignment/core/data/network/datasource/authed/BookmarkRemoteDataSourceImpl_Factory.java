/*
 * Supplies BookmarkRemoteDataSourceImpl objects wired to an AuthedRetrofitApi. create() wraps the
 * API provider, and get() resolves it and passes it to newInstance(), which calls the constructor.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi;

import dagger.internal.Provider;

public final class BookmarkRemoteDataSourceImpl_Factory implements Provider<BookmarkRemoteDataSourceImpl> {
  private final Provider<AuthedRetrofitApi> apiProvider;

  public BookmarkRemoteDataSourceImpl_Factory(Provider<AuthedRetrofitApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BookmarkRemoteDataSourceImpl get() {
    // Resolves the API and builds a new data source on every call. No instance is kept in this
    // factory.
    return newInstance(apiProvider.get());
  }

  public static BookmarkRemoteDataSourceImpl_Factory create(
      Provider<AuthedRetrofitApi> apiProvider) {
    return new BookmarkRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static BookmarkRemoteDataSourceImpl newInstance(AuthedRetrofitApi api) {
    return new BookmarkRemoteDataSourceImpl(api);
  }
}
