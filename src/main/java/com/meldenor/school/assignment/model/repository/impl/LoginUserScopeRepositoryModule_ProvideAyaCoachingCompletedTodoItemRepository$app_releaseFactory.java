/*
 * Supplies a CoachingCompletedTodoItemRepository by having LoginUserScopeRepositoryModule build it
 * from a QService and a UsageRepository. The instance get() pulls both values from their providers
 * and passes them to the static proxy method, which calls the module and rejects a null result.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.CoachingCompletedTodoItemRepository;
import com.meldenor.school.assignment.model.repository.UsageRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideAyaCoachingCompletedTodoItemRepository$app_releaseFactory implements Provider<CoachingCompletedTodoItemRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> qServiceProvider;

  private final Provider<UsageRepository> usageRepositoryProvider;

  public LoginUserScopeRepositoryModule_ProvideAyaCoachingCompletedTodoItemRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<UsageRepository> usageRepositoryProvider) {
    this.module = module;
    this.qServiceProvider = qServiceProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
  }

  @Override
  public CoachingCompletedTodoItemRepository get() {
    // Java evaluates arguments left to right, so qServiceProvider is asked before
    // usageRepositoryProvider. Nothing is cached here, so each get() call asks both providers
    // again and reruns the module method.
    return proxyProvideAyaCoachingCompletedTodoItemRepository$app_release(module, qServiceProvider.get(), usageRepositoryProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideAyaCoachingCompletedTodoItemRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<UsageRepository> usageRepositoryProvider) {
    return new LoginUserScopeRepositoryModule_ProvideAyaCoachingCompletedTodoItemRepository$app_releaseFactory(module, qServiceProvider, usageRepositoryProvider);
  }

  public static CoachingCompletedTodoItemRepository proxyProvideAyaCoachingCompletedTodoItemRepository$app_release(
      LoginUserScopeRepositoryModule instance, QService qService, UsageRepository usageRepository) {
    // checkNotNullFromProvides hands back a non-null result unchanged and throws
    // NullPointerException if the module method returns null. A null instance fails earlier, at
    // the method call itself.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingCompletedTodoItemRepository(qService, usageRepository));
  }
}
