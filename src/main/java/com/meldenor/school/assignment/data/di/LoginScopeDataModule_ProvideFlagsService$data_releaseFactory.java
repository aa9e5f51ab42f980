/*
 * Supplies a FlagsService by passing a Retrofit.Builder from builderProvider to
 * LoginScopeDataModule.provideFlagsService. Nothing is stored between calls, so each get()
 * requests a builder and calls the module method again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.flags.FlagsService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LoginScopeDataModule_ProvideFlagsService$data_releaseFactory implements Provider<FlagsService> {
  private final LoginScopeDataModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public LoginScopeDataModule_ProvideFlagsService$data_releaseFactory(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public FlagsService get() {
    return provideFlagsService$data_release(module, builderProvider.get());
  }

  /**
   * Only stores the module and the builder provider; no service exists until get() runs.
   */
  public static LoginScopeDataModule_ProvideFlagsService$data_releaseFactory create(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    return new LoginScopeDataModule_ProvideFlagsService$data_releaseFactory(module, builderProvider);
  }

  public static FlagsService provideFlagsService$data_release(LoginScopeDataModule instance,
      Retrofit.Builder builder) {
    // checkNotNullFromProvides makes a null module result throw, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFlagsService(builder));
  }
}
