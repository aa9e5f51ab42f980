/*
 * Provides a CoachingThisWeekTodoItemRepository through LoginUserScopeRepositoryModule, which
 * receives a QService and a UsageRepository. create() and the constructor only record the module
 * and providers. get() resolves the providers in argument order and hands the values to the static
 * proxy method, which invokes the module and guards against null.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.CoachingThisWeekTodoItemRepository;
import com.meldenor.school.assignment.model.repository.UsageRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideAyaCoachingThisWeekTodoItemRepository$app_releaseFactory implements Provider<CoachingThisWeekTodoItemRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> qServiceProvider;

  private final Provider<UsageRepository> usageRepositoryProvider;

  public LoginUserScopeRepositoryModule_ProvideAyaCoachingThisWeekTodoItemRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<UsageRepository> usageRepositoryProvider) {
    this.module = module;
    this.qServiceProvider = qServiceProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
  }

  @Override
  public CoachingThisWeekTodoItemRepository get() {
    // Dependencies are resolved at call time rather than at construction. Each get() therefore
    // uses whatever its providers yield at that moment and runs the module method again.
    return proxyProvideAyaCoachingThisWeekTodoItemRepository$app_release(module, qServiceProvider.get(), usageRepositoryProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideAyaCoachingThisWeekTodoItemRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<UsageRepository> usageRepositoryProvider) {
    return new LoginUserScopeRepositoryModule_ProvideAyaCoachingThisWeekTodoItemRepository$app_releaseFactory(module, qServiceProvider, usageRepositoryProvider);
  }

  public static CoachingThisWeekTodoItemRepository proxyProvideAyaCoachingThisWeekTodoItemRepository$app_release(
      LoginUserScopeRepositoryModule instance, QService qService, UsageRepository usageRepository) {
    // The result passes through unchanged unless it is null, in which case NullPointerException is
    // thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingThisWeekTodoItemRepository(qService, usageRepository));
  }
}
