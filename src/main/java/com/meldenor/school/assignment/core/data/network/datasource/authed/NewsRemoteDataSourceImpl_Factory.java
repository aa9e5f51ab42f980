/*
 * Supplies NewsRemoteDataSourceImpl objects built on an AuthedRetrofitApi. create() wraps the API
 * provider, and get() resolves it and hands it to newInstance(), which calls the constructor.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi;

import dagger.internal.Provider;

public final class NewsRemoteDataSourceImpl_Factory implements Provider<NewsRemoteDataSourceImpl> {
  private final Provider<AuthedRetrofitApi> apiProvider;

  public NewsRemoteDataSourceImpl_Factory(Provider<AuthedRetrofitApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NewsRemoteDataSourceImpl get() {
    // Returns a new data source each call, using whatever API instance the provider yields at that
    // moment.
    return newInstance(apiProvider.get());
  }

  public static NewsRemoteDataSourceImpl_Factory create(Provider<AuthedRetrofitApi> apiProvider) {
    return new NewsRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static NewsRemoteDataSourceImpl newInstance(AuthedRetrofitApi api) {
    return new NewsRemoteDataSourceImpl(api);
  }
}
