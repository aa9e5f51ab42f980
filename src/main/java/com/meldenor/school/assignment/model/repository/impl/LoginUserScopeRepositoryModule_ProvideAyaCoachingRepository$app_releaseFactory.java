/*
 * Supplies a CoachingProfileRepository by calling provideCoachingProfileRepository on
 * LoginUserScopeRepositoryModule with a QService obtained from its provider. get() fetches the
 * QService and delegates to the static proxy method, which makes the module call and refuses a
 * null result.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.api.QService;
import com.meldenor.school.assignment.data.coachingprofile.CoachingProfileRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserScopeRepositoryModule_ProvideAyaCoachingRepository$app_releaseFactory implements Provider<CoachingProfileRepository> {
  private final LoginUserScopeRepositoryModule module;

  private final Provider<QService> qServiceProvider;

  public LoginUserScopeRepositoryModule_ProvideAyaCoachingRepository$app_releaseFactory(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider) {
    this.module = module;
    this.qServiceProvider = qServiceProvider;
  }

  @Override
  public CoachingProfileRepository get() {
    // The QService is fetched afresh on every get() call, and nothing is cached.
    return proxyProvideAyaCoachingRepository$app_release(module, qServiceProvider.get());
  }

  public static LoginUserScopeRepositoryModule_ProvideAyaCoachingRepository$app_releaseFactory create(
      LoginUserScopeRepositoryModule module, Provider<QService> qServiceProvider) {
    return new LoginUserScopeRepositoryModule_ProvideAyaCoachingRepository$app_releaseFactory(module, qServiceProvider);
  }

  public static CoachingProfileRepository proxyProvideAyaCoachingRepository$app_release(
      LoginUserScopeRepositoryModule instance, QService qService) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachingProfileRepository(qService));
  }
}
