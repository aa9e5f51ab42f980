/*
 * Supplies NotificationSettingsDataSourceImpl objects, each holding an AuthedRetrofitApi. create()
 * captures the API provider, and get() resolves it and passes it to newInstance(), which runs the
 * constructor.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi;

import dagger.internal.Provider;

public final class NotificationSettingsDataSourceImpl_Factory implements Provider<NotificationSettingsDataSourceImpl> {
  private final Provider<AuthedRetrofitApi> apiProvider;

  public NotificationSettingsDataSourceImpl_Factory(Provider<AuthedRetrofitApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationSettingsDataSourceImpl get() {
    // No caching happens here, so each call resolves the API again and builds a separate settings
    // data source.
    return newInstance(apiProvider.get());
  }

  public static NotificationSettingsDataSourceImpl_Factory create(
      Provider<AuthedRetrofitApi> apiProvider) {
    return new NotificationSettingsDataSourceImpl_Factory(apiProvider);
  }

  public static NotificationSettingsDataSourceImpl newInstance(AuthedRetrofitApi api) {
    return new NotificationSettingsDataSourceImpl(api);
  }
}
