/*
 * Supplies TopicRecommendationRemoteDataSourceImpl objects that use an AuthedRetrofitApi. create()
 * stores the API provider, and get() resolves it and hands the value to newInstance(), which calls
 * the constructor directly.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi;

import dagger.internal.Provider;

public final class TopicRecommendationRemoteDataSourceImpl_Factory implements Provider<TopicRecommendationRemoteDataSourceImpl> {
  private final Provider<AuthedRetrofitApi> apiProvider;

  public TopicRecommendationRemoteDataSourceImpl_Factory(Provider<AuthedRetrofitApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TopicRecommendationRemoteDataSourceImpl get() {
    // Resolves the API from its provider and returns a new data source on every call. Any single
    // shared instance must come from outer scoping.
    return newInstance(apiProvider.get());
  }

  public static TopicRecommendationRemoteDataSourceImpl_Factory create(
      Provider<AuthedRetrofitApi> apiProvider) {
    return new TopicRecommendationRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static TopicRecommendationRemoteDataSourceImpl newInstance(AuthedRetrofitApi api) {
    return new TopicRecommendationRemoteDataSourceImpl(api);
  }
}
