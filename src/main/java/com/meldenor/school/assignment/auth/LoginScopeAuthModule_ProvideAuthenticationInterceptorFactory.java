/*
 * Dagger-style factory that yields an OkHttp Interceptor from a LoginScopeAuthModule. Each get
 * resolves the AuthenticatedUserProvider and then the token String from their providers, and
 * passes both to createAuthenticationInterceptor. That method builds a new interceptor on every
 * call, so no instance is shared between gets. The static create and provideInstance methods let
 * callers build the factory, or an instance, without holding a factory object.
 */
package com.meldenor.school.assignment.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class LoginScopeAuthModule_ProvideAuthenticationInterceptorFactory implements Factory<Interceptor> {
  public final LoginScopeAuthModule module;

  public final Provider<AuthenticatedUserProvider> authenticatedUserProvider;

  /**
   * Supplies the String that is handed to the module as its authorization argument.
   */
  public final Provider<String> tokenProvider;

  public LoginScopeAuthModule_ProvideAuthenticationInterceptorFactory(LoginScopeAuthModule module,
      Provider<AuthenticatedUserProvider> authenticatedUserProvider, Provider<String> tokenProvider) {
    this.module = module;
    this.authenticatedUserProvider = authenticatedUserProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, authenticatedUserProvider, tokenProvider);
  }

  public static LoginScopeAuthModule_ProvideAuthenticationInterceptorFactory create(
      LoginScopeAuthModule module, Provider<AuthenticatedUserProvider> authenticatedUserProvider,
      Provider<String> tokenProvider) {
    return new LoginScopeAuthModule_ProvideAuthenticationInterceptorFactory(module, authenticatedUserProvider, tokenProvider);
  }

  public static Interceptor provideInstance(LoginScopeAuthModule module,
      Provider<AuthenticatedUserProvider> authenticatedUserProvider, Provider<String> tokenProvider) {
    // Java evaluates arguments left to right, so the user provider is fetched before the token.
    return proxyProvideAuthenticationInterceptor(module, authenticatedUserProvider.get(), tokenProvider.get());
  }

  public static Interceptor proxyProvideAuthenticationInterceptor(LoginScopeAuthModule instance,
      AuthenticatedUserProvider authenticatedUserProvider, String token) {
    // Rejects a null interceptor by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createAuthenticationInterceptor(authenticatedUserProvider, token), "Cannot return null from a non-@Nullable @Provides method");
  }
}
