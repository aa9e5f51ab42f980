/*
 * Supplies a LogoutRepository by passing a QService from serviceProvider to
 * LoginScopeDataModule.provideLogoutRepository. No result is kept, so each get() fetches the
 * service again and repeats the module call.
 */
package com.meldenor.school.assignment.data.di;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.data.logout.LogoutRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginScopeDataModule_ProvideLogoutRepositoryFactory implements Provider<LogoutRepository> {
  private final LoginScopeDataModule module;

  private final Provider<QService> serviceProvider;

  public LoginScopeDataModule_ProvideLogoutRepositoryFactory(LoginScopeDataModule module,
      Provider<QService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LogoutRepository get() {
    // The QService is requested before the module method runs, on every call.
    return provideLogoutRepository(module, serviceProvider.get());
  }

  public static LoginScopeDataModule_ProvideLogoutRepositoryFactory create(
      LoginScopeDataModule module, Provider<QService> serviceProvider) {
    return new LoginScopeDataModule_ProvideLogoutRepositoryFactory(module, serviceProvider);
  }

  public static LogoutRepository provideLogoutRepository(LoginScopeDataModule instance,
      QService service) {
    // A null result from provideLogoutRepository raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutRepository(service));
  }
}
