/*
 * Supplies a CommitApiClient to the Dagger graph by resolving a base URL, an OkHttpClient.Builder
 * and an AuthenticationInterceptor from their providers and handing them to
 * CommitModule.createApiClient. The instance path through get() and the static
 * provideCommitApiClient share one body, so both fail alike on a null result.
 */
package com.meldenor.school.assignment.commit;

import com.meldenor.school.assignment.auth.network.AuthenticationInterceptor;
import com.meldenor.school.assignment.commit.internal.CommitApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CommitModule_ProvideCommitApiClient$commit_releaseFactory implements Provider<CommitApiClient> {
  private final CommitModule module;

  private final Provider<String> urlProvider;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  private final Provider<AuthenticationInterceptor> interceptorProvider;

  public CommitModule_ProvideCommitApiClient$commit_releaseFactory(CommitModule module,
      Provider<String> urlProvider, Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<AuthenticationInterceptor> interceptorProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.clientBuilderProvider = clientBuilderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public CommitApiClient get() {
    // Each provider is called anew on every get(), so whether instances are reused depends on how
    // those providers are scoped; nothing is cached here.
    return provideCommitApiClient(module, urlProvider.get(), clientBuilderProvider.get(), interceptorProvider.get());
  }

  public static CommitModule_ProvideCommitApiClient$commit_releaseFactory create(CommitModule module,
      Provider<String> urlProvider, Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<AuthenticationInterceptor> interceptorProvider) {
    return new CommitModule_ProvideCommitApiClient$commit_releaseFactory(module, urlProvider, clientBuilderProvider, interceptorProvider);
  }

  public static CommitApiClient provideCommitApiClient(CommitModule instance, String url,
      OkHttpClient.Builder clientBuilder, AuthenticationInterceptor interceptor) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.createApiClient(url, clientBuilder, interceptor));
  }
}
