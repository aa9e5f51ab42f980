/*
 * Supplies an OkHttpClient by fetching a client builder, a plain interceptor and an
 * AuthenticationInterceptor from their providers and passing them to the module's
 * provideOkHttpClient. The static helper does the same construction for callers that already hold
 * those three values. A null from the module is turned into an exception instead of being handed
 * out.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.school.assignment.auth.network.AuthenticationInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class LoginUserScopeModelModule_ProvideAuthenticatedHttpClient$app_releaseFactory implements Provider<OkHttpClient> {
  private final LoginUserScopeModelModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<AuthenticationInterceptor> authInterceptorProvider;

  public LoginUserScopeModelModule_ProvideAuthenticatedHttpClient$app_releaseFactory(
      LoginUserScopeModelModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.interceptorProvider = interceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are asked again on every get(); this class keeps no instance of its own.
    return provideAuthenticatedHttpClient(module, builderProvider.get(), interceptorProvider.get(), authInterceptorProvider.get());
  }

  public static LoginUserScopeModelModule_ProvideAuthenticatedHttpClient$app_releaseFactory create(
      LoginUserScopeModelModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider) {
    // Static equivalent of the constructor, taking the same module and providers.
    return new LoginUserScopeModelModule_ProvideAuthenticatedHttpClient$app_releaseFactory(module, builderProvider, interceptorProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideAuthenticatedHttpClient(LoginUserScopeModelModule module,
      OkHttpClient.Builder builder, Interceptor interceptor,
      AuthenticationInterceptor authInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(builder, interceptor, authInterceptor));
  }
}
