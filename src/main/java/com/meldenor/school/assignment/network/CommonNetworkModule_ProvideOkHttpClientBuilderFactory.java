/*
 * Dagger provider for an OkHttpClient.Builder. Each get() pulls a Context from the context
 * provider and hands it to the module's provideOkHttpClientBuilder. A null result from the module
 * is rejected by checkNotNullFromProvides instead of being passed on.
 */
package com.meldenor.school.assignment.network;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CommonNetworkModule_ProvideOkHttpClientBuilderFactory implements Provider<OkHttpClient.Builder> {
  private final CommonNetworkModule module;

  private final Provider<Context> contextProvider;

  public CommonNetworkModule_ProvideOkHttpClientBuilderFactory(CommonNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The Context is fetched again on every call, and nothing is cached here, so each call can
    // yield a new builder.
    return provideOkHttpClientBuilder(module, contextProvider.get());
  }

  public static CommonNetworkModule_ProvideOkHttpClientBuilderFactory create(
      CommonNetworkModule module, Provider<Context> contextProvider) {
    return new CommonNetworkModule_ProvideOkHttpClientBuilderFactory(module, contextProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(CommonNetworkModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder(context));
  }
}
