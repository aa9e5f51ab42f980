package com.meldenor.school.assignment.model;

import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingAssignmentConverter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies a CoachingAssignmentConverter by calling the module's no-argument factory method on
 * each get(); the only state held is the module.
 */
public final class LoginUserScopeModelModule_ProvideCoachingAssignmentConverter$app_releaseFactory implements Provider<CoachingAssignmentConverter> {
  private final LoginUserScopeModelModule module;

  public LoginUserScopeModelModule_ProvideCoachingAssignmentConverter$app_releaseFactory(
      LoginUserScopeModelModule module) {
    this.module = module;
  }

  @Override
  public CoachingAssignmentConverter get() {
    // No other providers are involved, so each call just delegates to the module.
    return provideCoachingAssignmentConverter(module);
  }

  public static LoginUserScopeModelModule_ProvideCoachingAssignmentConverter$app_releaseFactory create(
      LoginUserScopeModelModule module) {
    return new LoginUserScopeModelModule_ProvideCoachingAssignmentConverter$app_releaseFactory(module);
  }

  public static CoachingAssignmentConverter provideCoachingAssignmentConverter(
      LoginUserScopeModelModule module) {
    // Throws if the module returns null rather than handing null to the dependent.
    return Preconditions.checkNotNullFromProvides(module.provideCoachingAssignmentConverter());
  }
}
