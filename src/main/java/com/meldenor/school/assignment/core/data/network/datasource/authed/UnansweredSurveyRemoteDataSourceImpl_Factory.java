/*
 * Supplies UnansweredSurveyRemoteDataSourceImpl objects built on an AuthedRetrofitApi. create()
 * keeps the API provider, and get() resolves it and passes it through newInstance() into the
 * constructor.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi;

import dagger.internal.Provider;

public final class UnansweredSurveyRemoteDataSourceImpl_Factory implements Provider<UnansweredSurveyRemoteDataSourceImpl> {
  private final Provider<AuthedRetrofitApi> apiProvider;

  public UnansweredSurveyRemoteDataSourceImpl_Factory(Provider<AuthedRetrofitApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UnansweredSurveyRemoteDataSourceImpl get() {
    // Each call fetches the API from the provider and builds a separate data source. This factory
    // keeps no instance.
    return newInstance(apiProvider.get());
  }

  public static UnansweredSurveyRemoteDataSourceImpl_Factory create(
      Provider<AuthedRetrofitApi> apiProvider) {
    return new UnansweredSurveyRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static UnansweredSurveyRemoteDataSourceImpl newInstance(AuthedRetrofitApi api) {
    return new UnansweredSurveyRemoteDataSourceImpl(api);
  }
}
