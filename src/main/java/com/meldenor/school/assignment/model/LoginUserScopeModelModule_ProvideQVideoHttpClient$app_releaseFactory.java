/*
 * Supplies an OkHttpClient by handing a builder and an AuthenticationInterceptor to
 * LoginUserScopeModelModule.provideAuthOkHttpClient. get() reads both from their providers on
 * every call and routes them through the static proxy, which rejects a null client.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.school.assignment.auth.network.AuthenticationInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class LoginUserScopeModelModule_ProvideQVideoHttpClient$app_releaseFactory implements Provider<OkHttpClient> {
  private final LoginUserScopeModelModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public LoginUserScopeModelModule_ProvideQVideoHttpClient$app_releaseFactory(
      LoginUserScopeModelModule module, Provider<OkHttpClient.Builder> builderProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A builder is requested from builderProvider on each call. Whether it is shared with other
    // clients depends on how that provider is scoped.
    return proxyProvideQVideoHttpClient(module, builderProvider.get(), authenticationInterceptorProvider.get());
  }

  public static LoginUserScopeModelModule_ProvideQVideoHttpClient$app_releaseFactory create(
      LoginUserScopeModelModule module, Provider<OkHttpClient.Builder> builderProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    return new LoginUserScopeModelModule_ProvideQVideoHttpClient$app_releaseFactory(module, builderProvider, authenticationInterceptorProvider);
  }

  public static OkHttpClient proxyProvideQVideoHttpClient(LoginUserScopeModelModule instance,
      OkHttpClient.Builder builder, AuthenticationInterceptor authenticationInterceptor) {
    // The module method called here is provideAuthOkHttpClient. A null return becomes a
    // NullPointerException from checkNotNullFromProvides instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOkHttpClient(builder, authenticationInterceptor));
  }
}
