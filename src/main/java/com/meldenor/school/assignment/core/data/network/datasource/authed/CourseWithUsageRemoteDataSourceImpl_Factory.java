/*
 * Supplies CourseWithUsageRemoteDataSourceImpl objects backed by an AuthedRetrofitApi. create()
 * keeps the API provider, and get() resolves that provider and routes the result through
 * newInstance() into the constructor.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi;

import dagger.internal.Provider;

public final class CourseWithUsageRemoteDataSourceImpl_Factory implements Provider<CourseWithUsageRemoteDataSourceImpl> {
  private final Provider<AuthedRetrofitApi> apiProvider;

  public CourseWithUsageRemoteDataSourceImpl_Factory(Provider<AuthedRetrofitApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CourseWithUsageRemoteDataSourceImpl get() {
    // Each call asks the provider for the API and returns a new data source. Reuse depends
    // entirely on outer scoping.
    return newInstance(apiProvider.get());
  }

  public static CourseWithUsageRemoteDataSourceImpl_Factory create(
      Provider<AuthedRetrofitApi> apiProvider) {
    return new CourseWithUsageRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static CourseWithUsageRemoteDataSourceImpl newInstance(AuthedRetrofitApi api) {
    return new CourseWithUsageRemoteDataSourceImpl(api);
  }
}
