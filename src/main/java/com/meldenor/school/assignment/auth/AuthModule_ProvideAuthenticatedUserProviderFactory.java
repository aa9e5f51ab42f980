/*
 * Dagger-style factory that builds an AuthenticatedUserProvider from an AuthModule and a provider
 * of AnyThreadAuthenticationDao. Both get and the static provideInstance fetch the DAO at call
 * time and hand it to the module's provideAuthenticatedUserProvider, whose result is checked for
 * null. Nothing is cached here, so each get calls the module again.
 */
package com.meldenor.school.assignment.auth;

import com.meldenor.school.assignment.auth.model.AnyThreadAuthenticationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthenticatedUserProviderFactory implements Factory<AuthenticatedUserProvider> {
  public final AuthModule module;

  public final Provider<AnyThreadAuthenticationDao> daoProvider;

  public AuthModule_ProvideAuthenticatedUserProviderFactory(AuthModule module,
      Provider<AnyThreadAuthenticationDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public AuthenticatedUserProvider get() {
    return provideInstance(module, daoProvider);
  }

  public static AuthModule_ProvideAuthenticatedUserProviderFactory create(AuthModule module,
      Provider<AnyThreadAuthenticationDao> daoProvider) {
    return new AuthModule_ProvideAuthenticatedUserProviderFactory(module, daoProvider);
  }

  public static AuthenticatedUserProvider provideInstance(AuthModule module,
      Provider<AnyThreadAuthenticationDao> daoProvider) {
    // The DAO is resolved only when an instance is requested, not when the factory is created.
    return proxyProvideAuthenticatedUserProvider(module, daoProvider.get());
  }

  public static AuthenticatedUserProvider proxyProvideAuthenticatedUserProvider(AuthModule instance,
      AnyThreadAuthenticationDao dao) {
    // A null from the module becomes a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideAuthenticatedUserProvider(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
