/*
 * Supplies an OkHttpClient. Each get() pulls an OkHttpClient.Builder from builderProvider and
 * passes it to ApplicationDataModule.provideOkHttpClient. No instance is kept between calls, so
 * repeated get() calls each run the module method anew.
 */
package com.meldenor.school.assignment.data.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationDataModule_ProvideMediaHttpClient$data_releaseFactory implements Provider<OkHttpClient> {
  private final ApplicationDataModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public ApplicationDataModule_ProvideMediaHttpClient$data_releaseFactory(
      ApplicationDataModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideMediaHttpClient$data_release(module, builderProvider.get());
  }

  /**
   * Only wires the module and builder provider together; no client is built until get() runs.
   */
  public static ApplicationDataModule_ProvideMediaHttpClient$data_releaseFactory create(
      ApplicationDataModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new ApplicationDataModule_ProvideMediaHttpClient$data_releaseFactory(module, builderProvider);
  }

  public static OkHttpClient provideMediaHttpClient$data_release(ApplicationDataModule instance,
      OkHttpClient.Builder builder) {
    // The module method's result is checked against null, and a null result is turned into an
    // exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(builder));
  }
}
