/*
 * Supplies SapumonEntranceRemoteDataSourceImpl objects built on an AuthedRetrofitApi. create()
 * stores the API provider, and get() resolves it and passes the value through newInstance() to the
 * constructor.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi;

import dagger.internal.Provider;

public final class SapumonEntranceRemoteDataSourceImpl_Factory implements Provider<SapumonEntranceRemoteDataSourceImpl> {
  private final Provider<AuthedRetrofitApi> apiProvider;

  public SapumonEntranceRemoteDataSourceImpl_Factory(Provider<AuthedRetrofitApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SapumonEntranceRemoteDataSourceImpl get() {
    // Asks for the API on every call and returns a new data source each time. Nothing is retained
    // by this factory.
    return newInstance(apiProvider.get());
  }

  public static SapumonEntranceRemoteDataSourceImpl_Factory create(
      Provider<AuthedRetrofitApi> apiProvider) {
    return new SapumonEntranceRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static SapumonEntranceRemoteDataSourceImpl newInstance(AuthedRetrofitApi api) {
    return new SapumonEntranceRemoteDataSourceImpl(api);
  }
}
