/*
 * Supplies the Apollo MemoryCacheFactory by calling provideMemoryCacheFactory on a stored
 * login-scope network module. It has no other inputs: get passes only the module to the static
 * provider method, which checks the result for null.
 */
package com.meldenor.school.assignment.core.data.network.di;

import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeNetworkDataStoreModule_ProvideApolloClientMemoryCacheFactory$network_releaseFactory implements Provider<MemoryCacheFactory> {
  public final LoginScopeNetworkDataStoreModule module;

  public LoginScopeNetworkDataStoreModule_ProvideApolloClientMemoryCacheFactory$network_releaseFactory(
      LoginScopeNetworkDataStoreModule module) {
    this.module = module;
  }

  @Override
  public MemoryCacheFactory get() {
    return provideApolloClientMemoryCacheFactory(module);
  }

  public static LoginScopeNetworkDataStoreModule_ProvideApolloClientMemoryCacheFactory$network_releaseFactory create(
      LoginScopeNetworkDataStoreModule module) {
    return new LoginScopeNetworkDataStoreModule_ProvideApolloClientMemoryCacheFactory$network_releaseFactory(module);
  }

  public static MemoryCacheFactory provideApolloClientMemoryCacheFactory(
      LoginScopeNetworkDataStoreModule instance) {
    // If the module returns a null cache factory, this throws a NullPointerException instead of
    // returning it.
    return (MemoryCacheFactory) Preconditions.checkNotNullFromProvides(instance.provideMemoryCacheFactory());
  }
}
