/*
 * Supplies an AuthenticationInterceptor by taking an AuthenticatedUserProvider from its provider
 * and handing it to AuthModule.createAuthenticationInterceptor. Each get() builds a new
 * interceptor, and the static create and proxy methods allow construction and direct calls without
 * going through get().
 */
package com.meldenor.school.assignment.auth;

import com.meldenor.school.assignment.auth.network.AuthenticationInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthModule_ProvideAuthenticationInterceptorFactory implements Provider<AuthenticationInterceptor> {
  private final AuthModule module;

  private final Provider<AuthenticatedUserProvider> authenticatedUserProvider;

  public AuthModule_ProvideAuthenticationInterceptorFactory(
      AuthModule module, Provider<AuthenticatedUserProvider> authenticatedUserProvider) {
    this.module = module;
    this.authenticatedUserProvider = authenticatedUserProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    return proxyProvideAuthenticationInterceptor(module, authenticatedUserProvider.get());
  }

  public static AuthModule_ProvideAuthenticationInterceptorFactory create(
      AuthModule module, Provider<AuthenticatedUserProvider> authenticatedUserProvider) {
    return new AuthModule_ProvideAuthenticationInterceptorFactory(module, authenticatedUserProvider);
  }

  public static AuthenticationInterceptor proxyProvideAuthenticationInterceptor(
      AuthModule instance, AuthenticatedUserProvider authenticatedUserProvider) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(
        instance.createAuthenticationInterceptor(authenticatedUserProvider));
  }
}
