/*
 * Supplies AuthenticateManager instances by reading username, password, service and user provider
 * from their own providers and passing them to AuthModule.createAuthenticateManager. Nothing is
 * cached: each get() asks every provider again and builds a new manager, so the credentials used
 * are whatever the string providers return at that moment. create is a plain static constructor,
 * and the static proxy method lets callers that already hold the four values skip the providers.
 */
package com.meldenor.school.assignment.auth;

import com.meldenor.school.assignment.auth.internal.AuthenticationService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthModule_ProvideAuthenticateManagerFactory implements Provider<AuthenticateManager> {
  private final AuthModule module;

  private final Provider<String> authUsernameProvider;

  private final Provider<String> authPasswordProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<AuthenticatedUserProvider> userProvider;

  public AuthModule_ProvideAuthenticateManagerFactory(
      AuthModule module,
      Provider<String> authUsernameProvider,
      Provider<String> authPasswordProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AuthenticatedUserProvider> userProvider) {
    this.module = module;
    this.authUsernameProvider = authUsernameProvider;
    this.authPasswordProvider = authPasswordProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.userProvider = userProvider;
  }

  @Override
  public AuthenticateManager get() {
    // Providers are read left to right in argument order; if any of them throws, no manager is
    // built.
    return proxyProvideAuthenticateManager(
        module,
        authUsernameProvider.get(),
        authPasswordProvider.get(),
        authenticationServiceProvider.get(),
        userProvider.get());
  }

  public static AuthModule_ProvideAuthenticateManagerFactory create(
      AuthModule module,
      Provider<String> authUsernameProvider,
      Provider<String> authPasswordProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AuthenticatedUserProvider> userProvider) {
    return new AuthModule_ProvideAuthenticateManagerFactory(module, authUsernameProvider, authPasswordProvider, authenticationServiceProvider, userProvider);
  }

  public static AuthenticateManager proxyProvideAuthenticateManager(
      AuthModule instance,
      String authUsername,
      String authPassword,
      AuthenticationService authenticationService,
      AuthenticatedUserProvider userProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out a null manager.
    return Preconditions.checkNotNullFromProvides(
        instance.createAuthenticateManager(authUsername, authPassword, authenticationService, userProvider));
  }
}
