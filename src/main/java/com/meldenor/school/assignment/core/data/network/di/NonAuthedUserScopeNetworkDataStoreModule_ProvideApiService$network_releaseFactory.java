/*
 * Supplies RetrofitApi for NonAuthedUserScopeNetworkDataStoreModule. Its HTTP input differs from
 * the login-scope API factory: it takes an OkHttpClient.Builder instead of a built OkHttpClient.
 * It hands that builder, with an EnvConstPreference, to the module's provideRetrofitApi. get
 * resolves both providers on each call, and the static provideApiService rejects a null result.
 */
package com.meldenor.school.assignment.core.data.network.di;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.core.data.network.retrofit.RetrofitApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NonAuthedUserScopeNetworkDataStoreModule_ProvideApiService$network_releaseFactory implements Provider<RetrofitApi> {
  public final NonAuthedUserScopeNetworkDataStoreModule module;

  public final javax.inject.Provider<EnvConstPreference> preferenceProvider;

  /**
   * A builder rather than a client; what happens to it before a client is built is decided in the
   * module's provideRetrofitApi, not here.
   */
  public final javax.inject.Provider<OkHttpClient.Builder> builderProvider;

  public NonAuthedUserScopeNetworkDataStoreModule_ProvideApiService$network_releaseFactory(
      NonAuthedUserScopeNetworkDataStoreModule module,
      javax.inject.Provider<EnvConstPreference> preferenceProvider,
      javax.inject.Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public RetrofitApi get() {
    return provideApiService(module, preferenceProvider.get(), builderProvider.get());
  }

  public static NonAuthedUserScopeNetworkDataStoreModule_ProvideApiService$network_releaseFactory create(
      NonAuthedUserScopeNetworkDataStoreModule module,
      javax.inject.Provider<EnvConstPreference> preferenceProvider,
      javax.inject.Provider<OkHttpClient.Builder> builderProvider) {
    return new NonAuthedUserScopeNetworkDataStoreModule_ProvideApiService$network_releaseFactory(module, preferenceProvider, builderProvider);
  }

  public static RetrofitApi provideApiService(NonAuthedUserScopeNetworkDataStoreModule instance,
      EnvConstPreference preference, OkHttpClient.Builder builder) {
    // Throws a NullPointerException if the module returns null, so this RetrofitApi binding never
    // yields null.
    return (RetrofitApi) Preconditions.checkNotNullFromProvides(instance.provideRetrofitApi(preference, builder));
  }
}
