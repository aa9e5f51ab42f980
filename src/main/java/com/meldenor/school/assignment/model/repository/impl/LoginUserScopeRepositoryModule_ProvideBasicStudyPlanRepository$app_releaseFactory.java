/*
 * Supplies a BasicStudyPlanRepository by passing a QService from its provider to
 * provideBasicStudyPlanRepository on LoginUserScopeRepositoryModule. The static proxy method does
 * the module call and the null check; get() only resolves the QService first.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.BasicStudyPlanRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideBasicStudyPlanRepository$app_releaseFactory implements Provider<BasicStudyPlanRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> qServiceProvider;

  public LoginUserScopeRepositoryModule_ProvideBasicStudyPlanRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider) {
    this.module = module;
    this.qServiceProvider = qServiceProvider;
  }

  @Override
  public BasicStudyPlanRepository get() {
    return proxyProvideBasicStudyPlanRepository$app_release(module, qServiceProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideBasicStudyPlanRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider) {
    // Construction queries no provider, so the QService is not needed until get() is called.
    return new LoginUserScopeRepositoryModule_ProvideBasicStudyPlanRepository$app_releaseFactory(module, qServiceProvider);
  }

  public static BasicStudyPlanRepository proxyProvideBasicStudyPlanRepository$app_release(
      LoginUserScopeRepositoryModule instance, QService qService) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBasicStudyPlanRepository(qService));
  }
}
