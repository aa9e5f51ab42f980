/*
 * Supplies PrefectureRemoteDataSourceImpl objects built on a NonAuthedRetrofitApi, unlike the
 * neighbouring factories, which take AuthedRetrofitApi. create() stores the provider, and get()
 * resolves it and passes it to newInstance().
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.meldenor.school.assignment.core.data.network.retrofit.NonAuthedRetrofitApi;

import dagger.internal.Provider;

public final class PrefectureRemoteDataSourceImpl_Factory implements Provider<PrefectureRemoteDataSourceImpl> {
  private final Provider<NonAuthedRetrofitApi> apiProvider;

  public PrefectureRemoteDataSourceImpl_Factory(Provider<NonAuthedRetrofitApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PrefectureRemoteDataSourceImpl get() {
    // Resolves the non-authed API and constructs a new data source on each call.
    return newInstance(apiProvider.get());
  }

  public static PrefectureRemoteDataSourceImpl_Factory create(
      Provider<NonAuthedRetrofitApi> apiProvider) {
    return new PrefectureRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static PrefectureRemoteDataSourceImpl newInstance(NonAuthedRetrofitApi api) {
    return new PrefectureRemoteDataSourceImpl(api);
  }
}
