/*
 * Produces a CoachingGuidanceTodoItemRepository for Dagger by calling
 * provideCoachingGuidanceTodoItemRepository on LoginUserScopeRepositoryModule with a QService and
 * a UsageRepository. get() and the static proxy method share one path: get() resolves the two
 * providers, then the proxy makes the module call and checks the result for null.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.CoachingGuidanceTodoItemRepository;
import com.meldenor.school.assignment.model.repository.UsageRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideAyaCoachingGuidanceTodoItemRepository$app_releaseFactory implements Provider<CoachingGuidanceTodoItemRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> qServiceProvider;

  private final Provider<UsageRepository> usageRepositoryProvider;

  public LoginUserScopeRepositoryModule_ProvideAyaCoachingGuidanceTodoItemRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<UsageRepository> usageRepositoryProvider) {
    this.module = module;
    this.qServiceProvider = qServiceProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
  }

  @Override
  public CoachingGuidanceTodoItemRepository get() {
    // Each call resolves fresh values from both providers, QService first, and invokes the module
    // again. Whether the same repository comes back depends on the module and providers, not on
    // this class.
    return proxyProvideAyaCoachingGuidanceTodoItemRepository$app_release(module, qServiceProvider.get(), usageRepositoryProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideAyaCoachingGuidanceTodoItemRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider,
      Provider<UsageRepository> usageRepositoryProvider) {
    return new LoginUserScopeRepositoryModule_ProvideAyaCoachingGuidanceTodoItemRepository$app_releaseFactory(module, qServiceProvider, usageRepositoryProvider);
  }

  public static CoachingGuidanceTodoItemRepository proxyProvideAyaCoachingGuidanceTodoItemRepository$app_release(
      LoginUserScopeRepositoryModule instance, QService qService, UsageRepository usageRepository) {
    // Throws NullPointerException when the module returns null; otherwise the module's object is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingGuidanceTodoItemRepository(qService, usageRepository));
  }
}
