/*
 * Supplies a CoachingTodoSubjectsRepository by calling provideCoachingTodoSubjectsRepository on
 * LoginUserScopeRepositoryModule with a QService. get() resolves the QService from its provider
 * and delegates to the static proxy method, which makes the call and refuses a null result.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.model.repository.CoachingTodoSubjectsRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideCoachingTodoSubjectsRepository$app_releaseFactory implements Provider<CoachingTodoSubjectsRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> qServiceProvider;

  public LoginUserScopeRepositoryModule_ProvideCoachingTodoSubjectsRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider) {
    this.module = module;
    this.qServiceProvider = qServiceProvider;
  }

  @Override
  public CoachingTodoSubjectsRepository get() {
    return proxyProvideCoachingTodoSubjectsRepository$app_release(module, qServiceProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideCoachingTodoSubjectsRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider) {
    // Only stores the module and provider, and neither is checked for null here. A null module
    // therefore surfaces later, when get() reaches the proxy call.
    return new LoginUserScopeRepositoryModule_ProvideCoachingTodoSubjectsRepository$app_releaseFactory(module, qServiceProvider);
  }

  public static CoachingTodoSubjectsRepository proxyProvideCoachingTodoSubjectsRepository$app_release(
      LoginUserScopeRepositoryModule instance, QService qService) {
    // Returns the module's repository unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingTodoSubjectsRepository(qService));
  }
}
