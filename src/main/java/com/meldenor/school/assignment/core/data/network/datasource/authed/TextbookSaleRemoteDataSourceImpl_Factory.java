/*
 * Supplies TextbookSaleRemoteDataSourceImpl objects from an AuthedRetrofitApi and an
 * ActiveUserHolder. create() captures a provider for each, get() resolves both and forwards them
 * to newInstance(), and newInstance() calls the constructor with the API first and the holder
 * second.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed;

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi;
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;

import dagger.internal.Provider;

public final class TextbookSaleRemoteDataSourceImpl_Factory implements Provider<TextbookSaleRemoteDataSourceImpl> {
  private final Provider<AuthedRetrofitApi> apiProvider;

  private final Provider<ActiveUserHolder> activeUserHolderProvider;

  public TextbookSaleRemoteDataSourceImpl_Factory(Provider<AuthedRetrofitApi> apiProvider,
      Provider<ActiveUserHolder> activeUserHolderProvider) {
    this.apiProvider = apiProvider;
    this.activeUserHolderProvider = activeUserHolderProvider;
  }

  @Override
  public TextbookSaleRemoteDataSourceImpl get() {
    // Arguments are evaluated left to right, so the API provider is called before the active user
    // holder provider. A new data source is built on each call, and whether the holder is shared
    // depends on its provider.
    return newInstance(apiProvider.get(), activeUserHolderProvider.get());
  }

  public static TextbookSaleRemoteDataSourceImpl_Factory create(
      Provider<AuthedRetrofitApi> apiProvider,
      Provider<ActiveUserHolder> activeUserHolderProvider) {
    return new TextbookSaleRemoteDataSourceImpl_Factory(apiProvider, activeUserHolderProvider);
  }

  /**
   * Builds the object from values already in hand, with parameters in the constructor's order: API
   * first, then active user holder.
   */
  public static TextbookSaleRemoteDataSourceImpl newInstance(AuthedRetrofitApi api,
      ActiveUserHolder activeUserHolder) {
    return new TextbookSaleRemoteDataSourceImpl(api, activeUserHolder);
  }
}
