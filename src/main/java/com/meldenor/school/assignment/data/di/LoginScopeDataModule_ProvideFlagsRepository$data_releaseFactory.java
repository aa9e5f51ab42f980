/*
 * Supplies a FlagsRepository by passing a FlagsService from serviceProvider to
 * LoginScopeDataModule.provideFlagsRepository. The factory holds no result, so each get() fetches
 * a service and runs the module method again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.flags.FlagsRepository;
import com.meldenor.school.assignment.data.flags.FlagsService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeDataModule_ProvideFlagsRepository$data_releaseFactory implements Provider<FlagsRepository> {
  private final LoginScopeDataModule module;

  private final Provider<FlagsService> serviceProvider;

  public LoginScopeDataModule_ProvideFlagsRepository$data_releaseFactory(
      LoginScopeDataModule module, Provider<FlagsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FlagsRepository get() {
    // The service is fetched from its provider on every call, before the module builds the
    // repository.
    return provideFlagsRepository$data_release(module, serviceProvider.get());
  }

  public static LoginScopeDataModule_ProvideFlagsRepository$data_releaseFactory create(
      LoginScopeDataModule module, Provider<FlagsService> serviceProvider) {
    return new LoginScopeDataModule_ProvideFlagsRepository$data_releaseFactory(module, serviceProvider);
  }

  public static FlagsRepository provideFlagsRepository$data_release(LoginScopeDataModule instance,
      FlagsService service) {
    // A null from provideFlagsRepository is turned into an exception here rather than being handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideFlagsRepository(service));
  }
}
