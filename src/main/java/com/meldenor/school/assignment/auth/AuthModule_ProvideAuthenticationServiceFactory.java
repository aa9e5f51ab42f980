/*
 * Supplies the Retrofit-backed AuthenticationService by reading a base URL and an
 * OkHttpClient.Builder from providers and passing them to AuthModule.createAuthenticationService.
 * Each get() builds a new Retrofit instance and a new OkHttpClient from the builder it receives;
 * the static create and proxy methods allow construction and direct calls.
 */
package com.meldenor.school.assignment.auth;

import com.meldenor.school.assignment.auth.internal.AuthenticationService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AuthModule_ProvideAuthenticationServiceFactory implements Provider<AuthenticationService> {
  private final AuthModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public AuthModule_ProvideAuthenticationServiceFactory(
      AuthModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public AuthenticationService get() {
    // If clientBuilderProvider returns the same builder each time, every service built shares that
    // builder's settings, since createAuthenticationService only calls build() on it.
    return proxyProvideAuthenticationService(module, baseUrlProvider.get(), clientBuilderProvider.get());
  }

  public static AuthModule_ProvideAuthenticationServiceFactory create(
      AuthModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new AuthModule_ProvideAuthenticationServiceFactory(module, baseUrlProvider, clientBuilderProvider);
  }

  public static AuthenticationService proxyProvideAuthenticationService(
      AuthModule instance, String baseUrl, OkHttpClient.Builder clientBuilder) {
    // Any null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.createAuthenticationService(baseUrl, clientBuilder));
  }
}
