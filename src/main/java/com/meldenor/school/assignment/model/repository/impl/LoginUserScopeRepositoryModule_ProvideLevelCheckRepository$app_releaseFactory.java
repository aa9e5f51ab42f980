/*
 * Supplies a LevelCheckRepository by taking a QService from its provider and passing it to the
 * stored LoginUserScopeRepositoryModule. The constructor and create() do no lookups; all
 * resolution waits for get(), which goes through the static helper so that a null from the module
 * is caught in one place.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.LevelCheckRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideLevelCheckRepository$app_releaseFactory
    implements Provider<LevelCheckRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> serviceProvider;

  public LoginUserScopeRepositoryModule_ProvideLevelCheckRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LevelCheckRepository get() {
    // The service is fetched on every call, and the result is not kept, so each get() asks the
    // module again.
    return provideLevelCheckRepository(module, serviceProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideLevelCheckRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> serviceProvider) {
    return new LoginUserScopeRepositoryModule_ProvideLevelCheckRepository$app_releaseFactory(
        module, serviceProvider);
  }

  public static LevelCheckRepository provideLevelCheckRepository(
      LoginUserScopeRepositoryModule instance, QService service) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // non-null repository is the only possible result.
    return Preconditions.checkNotNullFromProvides(instance.provideLevelCheckRepository(service));
  }
}
