/*
 * Creates a CoachingNotYetStartedTodoItemRepository by passing a QService and a UsageRepository to
 * LoginUserScopeRepositoryModule. The three final fields are set once in the constructor. get()
 * reads them to resolve dependencies and delegates to the static proxy, which is the one place in
 * this class where the module method is called and its result checked.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.CoachingNotYetStartedTodoItemRepository;
import com.meldenor.school.assignment.model.repository.UsageRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideAyaCoachingNotYetStartedTodoItemRepository$app_releaseFactory implements Provider<CoachingNotYetStartedTodoItemRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> qServiceProvider;

  private final Provider<UsageRepository> usageRepositoryProvider;

  public LoginUserScopeRepositoryModule_ProvideAyaCoachingNotYetStartedTodoItemRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<UsageRepository> usageRepositoryProvider) {
    this.module = module;
    this.qServiceProvider = qServiceProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
  }

  @Override
  public CoachingNotYetStartedTodoItemRepository get() {
    // No result is stored, so two get() calls mean two module calls. The QService provider is
    // queried before the UsageRepository provider.
    return proxyProvideAyaCoachingNotYetStartedTodoItemRepository$app_release(module, qServiceProvider.get(), usageRepositoryProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideAyaCoachingNotYetStartedTodoItemRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<UsageRepository> usageRepositoryProvider) {
    return new LoginUserScopeRepositoryModule_ProvideAyaCoachingNotYetStartedTodoItemRepository$app_releaseFactory(module, qServiceProvider, usageRepositoryProvider);
  }

  public static CoachingNotYetStartedTodoItemRepository proxyProvideAyaCoachingNotYetStartedTodoItemRepository$app_release(
      LoginUserScopeRepositoryModule instance, QService qService, UsageRepository usageRepository) {
    // A null from the module raises NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingNotYetStartedTodoItemRepository(qService, usageRepository));
  }
}
