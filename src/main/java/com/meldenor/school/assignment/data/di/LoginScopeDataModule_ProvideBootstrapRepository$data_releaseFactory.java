/*
 * Supplies a BootstrapRepository. Each get() obtains a BootstrapService from serviceProvider and
 * passes it to LoginScopeDataModule.provideBootstrapRepository. The factory holds only the module
 * and the service provider, so it keeps no result between calls and each get() runs the module
 * method again.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.data.bootstrap.BootstrapRepository;
import com.meldenor.school.assignment.data.bootstrap.BootstrapService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeDataModule_ProvideBootstrapRepository$data_releaseFactory implements Provider<BootstrapRepository> {
  private final LoginScopeDataModule module;

  private final Provider<BootstrapService> serviceProvider;

  public LoginScopeDataModule_ProvideBootstrapRepository$data_releaseFactory(
      LoginScopeDataModule module, Provider<BootstrapService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BootstrapRepository get() {
    // The service is requested before the module method is called, so any failure while building
    // the service surfaces from this get().
    return provideBootstrapRepository$data_release(module, serviceProvider.get());
  }

  public static LoginScopeDataModule_ProvideBootstrapRepository$data_releaseFactory create(
      LoginScopeDataModule module, Provider<BootstrapService> serviceProvider) {
    return new LoginScopeDataModule_ProvideBootstrapRepository$data_releaseFactory(module, serviceProvider);
  }

  public static BootstrapRepository provideBootstrapRepository$data_release(
      LoginScopeDataModule instance, BootstrapService service) {
    // A null result from provideBootstrapRepository raises an exception here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrapRepository(service));
  }
}
