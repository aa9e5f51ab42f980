/*
 * Supplies EditingUserRemoteDataSourceImpl objects built on an AuthedRetrofitApi. create() stores
 * the API provider, and get() resolves it and passes it through newInstance(), which calls the
 * constructor directly.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi;

import dagger.internal.Provider;

public final class EditingUserRemoteDataSourceImpl_Factory implements Provider<EditingUserRemoteDataSourceImpl> {
  private final Provider<AuthedRetrofitApi> apiProvider;

  public EditingUserRemoteDataSourceImpl_Factory(Provider<AuthedRetrofitApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EditingUserRemoteDataSourceImpl get() {
    // Fetches the API from its provider and builds a new data source each time this is called.
    return newInstance(apiProvider.get());
  }

  public static EditingUserRemoteDataSourceImpl_Factory create(
      Provider<AuthedRetrofitApi> apiProvider) {
    return new EditingUserRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static EditingUserRemoteDataSourceImpl newInstance(AuthedRetrofitApi api) {
    return new EditingUserRemoteDataSourceImpl(api);
  }
}
