/*
 * Supplies RetrofitApi for the login-scope network module by passing an EnvConstPreference and an
 * OkHttpClient to the module's provideRetrofitApi. Unlike the repository factories, this one holds
 * a module instance, because the provider method is called on that object rather than statically.
 * get resolves both providers on each call and goes through the static provideApiService, which
 * rejects a null result.
 */
package com.meldenor.school.assignment.core.data.network.di;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.core.data.network.retrofit.RetrofitApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class LoginScopeNetworkDataStoreModule_ProvideApiService$network_releaseFactory implements Provider<RetrofitApi> {
  /**
   * Fixed at construction; every get calls provideRetrofitApi on this same module object.
   */
  public final LoginScopeNetworkDataStoreModule module;

  public final javax.inject.Provider<EnvConstPreference> preferenceProvider;

  public final javax.inject.Provider<OkHttpClient> clientProvider;

  public LoginScopeNetworkDataStoreModule_ProvideApiService$network_releaseFactory(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<EnvConstPreference> preferenceProvider,
      javax.inject.Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RetrofitApi get() {
    return provideApiService(module, preferenceProvider.get(), clientProvider.get());
  }

  public static LoginScopeNetworkDataStoreModule_ProvideApiService$network_releaseFactory create(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<EnvConstPreference> preferenceProvider,
      javax.inject.Provider<OkHttpClient> clientProvider) {
    return new LoginScopeNetworkDataStoreModule_ProvideApiService$network_releaseFactory(module, preferenceProvider, clientProvider);
  }

  public static RetrofitApi provideApiService(LoginScopeNetworkDataStoreModule instance,
      EnvConstPreference preference, OkHttpClient client) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // dependency passed further on.
    return (RetrofitApi) Preconditions.checkNotNullFromProvides(instance.provideRetrofitApi(preference, client));
  }
}
