/*
 * Supplies the ApolloClient for the login-scope network module. get resolves an
 * EnvConstPreference, a MemoryCacheFactory and an OkHttpClient. provideApolloClient then hands
 * them to the module's own provideApolloClient and checks that the result is non-null. The cache
 * factory arrives through its own provider, so this class does not decide how the client's cache
 * is built.
 */
package com.meldenor.school.assignment.core.data.network.di;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory;
import com.meldenor.school.assignment.EnvConstPreference;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class LoginScopeNetworkDataStoreModule_ProvideApolloClient$network_releaseFactory implements Provider<ApolloClient> {
  public final LoginScopeNetworkDataStoreModule module;

  public final javax.inject.Provider<EnvConstPreference> preferenceProvider;

  /**
   * Resolved with the other two inputs on each get, so the module method receives whatever cache
   * factory the provider returns at that moment.
   */
  public final javax.inject.Provider<MemoryCacheFactory> memoryCacheFactoryProvider;

  public final javax.inject.Provider<OkHttpClient> clientProvider;

  public LoginScopeNetworkDataStoreModule_ProvideApolloClient$network_releaseFactory(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<EnvConstPreference> preferenceProvider,
      javax.inject.Provider<MemoryCacheFactory> memoryCacheFactoryProvider,
      javax.inject.Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.memoryCacheFactoryProvider = memoryCacheFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApolloClient get() {
    return provideApolloClient(module, preferenceProvider.get(), memoryCacheFactoryProvider.get(), clientProvider.get());
  }

  public static LoginScopeNetworkDataStoreModule_ProvideApolloClient$network_releaseFactory create(
      LoginScopeNetworkDataStoreModule module, javax.inject.Provider<EnvConstPreference> preferenceProvider,
      javax.inject.Provider<MemoryCacheFactory> memoryCacheFactoryProvider,
      javax.inject.Provider<OkHttpClient> clientProvider) {
    return new LoginScopeNetworkDataStoreModule_ProvideApolloClient$network_releaseFactory(module, preferenceProvider, memoryCacheFactoryProvider, clientProvider);
  }

  public static ApolloClient provideApolloClient(LoginScopeNetworkDataStoreModule instance,
      EnvConstPreference preference, MemoryCacheFactory memoryCacheFactory, OkHttpClient client) {
    // Two methods share the name provideApolloClient: this static one takes the module as its
    // first argument, while the module's own takes only the three dependencies.
    return (ApolloClient) Preconditions.checkNotNullFromProvides(instance.provideApolloClient(preference, memoryCacheFactory, client));
  }
}
