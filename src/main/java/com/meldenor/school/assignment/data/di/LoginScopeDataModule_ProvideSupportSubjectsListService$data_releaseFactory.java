/*
 * Supplies a SupportSubjectsListService by giving a Retrofit.Builder from its provider to
 * LoginScopeDataModule.provideSupportSubjectsListService, which decides how the builder is used.
 * Each get() call asks the builder provider again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.conversations.subjectsupport.SupportSubjectsListService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LoginScopeDataModule_ProvideSupportSubjectsListService$data_releaseFactory implements Provider<SupportSubjectsListService> {
  private final LoginScopeDataModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public LoginScopeDataModule_ProvideSupportSubjectsListService$data_releaseFactory(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public SupportSubjectsListService get() {
    // Delegates to the static helper so the null check applies whether the factory or the helper
    // is used.
    return proxyProvideSupportSubjectsListService(module, builderProvider.get());
  }

  public static LoginScopeDataModule_ProvideSupportSubjectsListService$data_releaseFactory create(
      LoginScopeDataModule module, Provider<Retrofit.Builder> builderProvider) {
    return new LoginScopeDataModule_ProvideSupportSubjectsListService$data_releaseFactory(module, builderProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null rather than passing null on to
   * injection sites.
   */
  public static SupportSubjectsListService proxyProvideSupportSubjectsListService(
      LoginScopeDataModule instance, Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportSubjectsListService(builder));
  }
}
