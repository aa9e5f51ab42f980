/*
 * Supplies a GuidanceTopicsRepository for the Dagger graph from a single QService dependency and
 * the stored LoginUserScopeRepositoryModule. Construction only records the module and the
 * provider; the service is looked up when get() is called, which then defers to the static helper
 * that calls the module and rejects null.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.GuidanceTopicsRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideGuidanceTopicsRepository$app_releaseFactory implements Provider<GuidanceTopicsRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> serviceProvider;

  public LoginUserScopeRepositoryModule_ProvideGuidanceTopicsRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GuidanceTopicsRepository get() {
    // No caching happens here, so each call fetches the service again and asks the module for
    // another repository.
    return provideGuidanceTopicsRepository(module, serviceProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideGuidanceTopicsRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    return new LoginUserScopeRepositoryModule_ProvideGuidanceTopicsRepository$app_releaseFactory(
        module, serviceProvider);
  }

  public static GuidanceTopicsRepository provideGuidanceTopicsRepository(
      LoginUserScopeRepositoryModule instance, QService service) {
    // Public and static, so code already holding a module and a service can build the repository
    // without a factory; null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGuidanceTopicsRepository(service));
  }
}
