/*
 * Builds a CoachingExpiredTodoItemRepository on demand through LoginUserScopeRepositoryModule,
 * feeding it a QService and a UsageRepository. The constructor only stores the module and two
 * providers. The work happens when get() asks the providers and forwards their values to the
 * static proxy method, which also serves callers that already hold both dependencies.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.CoachingExpiredTodoItemRepository;
import com.meldenor.school.assignment.model.repository.UsageRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideAyaCoachingExpiredTodoItemRepository$app_releaseFactory implements Provider<CoachingExpiredTodoItemRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> qServiceProvider;

  private final Provider<UsageRepository> usageRepositoryProvider;

  public LoginUserScopeRepositoryModule_ProvideAyaCoachingExpiredTodoItemRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<UsageRepository> usageRepositoryProvider) {
    this.module = module;
    this.qServiceProvider = qServiceProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
  }

  @Override
  public CoachingExpiredTodoItemRepository get() {
    return proxyProvideAyaCoachingExpiredTodoItemRepository$app_release(module, qServiceProvider.get(), usageRepositoryProvider.get());
  }

  /**
   * create() just wraps its arguments in a new factory. No provider is queried and no repository
   * is built until get() runs.
   */
  public static LoginUserScopeRepositoryModule_ProvideAyaCoachingExpiredTodoItemRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<UsageRepository> usageRepositoryProvider) {
    return new LoginUserScopeRepositoryModule_ProvideAyaCoachingExpiredTodoItemRepository$app_releaseFactory(module, qServiceProvider, usageRepositoryProvider);
  }

  public static CoachingExpiredTodoItemRepository proxyProvideAyaCoachingExpiredTodoItemRepository$app_release(
      LoginUserScopeRepositoryModule instance, QService qService, UsageRepository usageRepository) {
    // A null return from provideCoachingExpiredTodoItemRepository becomes a NullPointerException
    // here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingExpiredTodoItemRepository(qService, usageRepository));
  }
}
