/*
 * Supplies a BootstrapService by passing a Retrofit.Builder from builderProvider to
 * LoginScopeDataModule.provideBootstrapService. The factory keeps nothing between calls, so every
 * get() takes a builder from the provider and calls the module again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.bootstrap.BootstrapService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LoginScopeDataModule_ProvideBootstrapService$data_releaseFactory implements Provider<BootstrapService> {
  private final LoginScopeDataModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public LoginScopeDataModule_ProvideBootstrapService$data_releaseFactory(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public BootstrapService get() {
    return provideBootstrapService$data_release(module, builderProvider.get());
  }

  /**
   * Just stores its two arguments; no builder is requested until get() is called.
   */
  public static LoginScopeDataModule_ProvideBootstrapService$data_releaseFactory create(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    return new LoginScopeDataModule_ProvideBootstrapService$data_releaseFactory(module, builderProvider);
  }

  public static BootstrapService provideBootstrapService$data_release(LoginScopeDataModule instance,
      Retrofit.Builder builder) {
    // Guards the module method's result: a null return becomes an exception, never a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrapService(builder));
  }
}
