/*
 * Supplies the TextbookSaleRemoteDataSource for the login-scope network module. The constructor
 * stores the module and a RetrofitApi provider. Each get resolves the API and calls the static
 * provideTextbookSaleRemoteDataSource. That method delegates to the module method of the same name
 * and turns a null result into a NullPointerException.
 */
package com.meldenor.school.assignment.core.data.network.di;

import com.meldenor.school.assignment.core.data.datastore.textbooksale.TextbookSaleRemoteDataSource;
import com.meldenor.school.assignment.core.data.network.retrofit.RetrofitApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeNetworkDataStoreModule_ProvidesTextbookSaleRemoteDataSource$network_releaseFactory implements Provider<TextbookSaleRemoteDataSource> {
  public final LoginScopeNetworkDataStoreModule module;

  public final javax.inject.Provider<RetrofitApi> apiProvider;

  public LoginScopeNetworkDataStoreModule_ProvidesTextbookSaleRemoteDataSource$network_releaseFactory(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<RetrofitApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TextbookSaleRemoteDataSource get() {
    // Nothing is cached in this class: each call asks the module again, so whether the same data
    // source comes back is up to the module method.
    return provideTextbookSaleRemoteDataSource(module, apiProvider.get());
  }

  public static LoginScopeNetworkDataStoreModule_ProvidesTextbookSaleRemoteDataSource$network_releaseFactory create(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<RetrofitApi> apiProvider) {
    return new LoginScopeNetworkDataStoreModule_ProvidesTextbookSaleRemoteDataSource$network_releaseFactory(module, apiProvider);
  }

  public static TextbookSaleRemoteDataSource provideTextbookSaleRemoteDataSource(
      LoginScopeNetworkDataStoreModule instance, RetrofitApi api) {
    return (TextbookSaleRemoteDataSource) Preconditions.checkNotNullFromProvides(instance.provideTextbookSaleRemoteDataSource(api));
  }
}
