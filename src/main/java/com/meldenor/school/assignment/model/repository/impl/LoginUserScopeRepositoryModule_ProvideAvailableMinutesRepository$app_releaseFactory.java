/*
 * Dagger factory whose get() takes a QService from its provider and passes it to the module's
 * provideAvailableMinutesRepository, returning an AvailableMinutesRepository. The class caches
 * nothing, so each call asks the module again.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.AvailableMinutesRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideAvailableMinutesRepository$app_releaseFactory implements Provider {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> serviceProvider;

  public LoginUserScopeRepositoryModule_ProvideAvailableMinutesRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AvailableMinutesRepository get() {
    // serviceProvider is queried on every call rather than once.
    return proxyProvideAvailableMinutesRepository(module, serviceProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideAvailableMinutesRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    // Static creation path; it stores the module and the service provider exactly as the
    // constructor does.
    return new LoginUserScopeRepositoryModule_ProvideAvailableMinutesRepository$app_releaseFactory(module, serviceProvider);
  }

  public static AvailableMinutesRepository proxyProvideAvailableMinutesRepository(
      LoginUserScopeRepositoryModule instance, QService service) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields null. This static form needs no factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideAvailableMinutesRepository(service));
  }
}
