/*
 * Obtains a UserSpecificValuePreference from a Context and a user id String, delegating to the
 * module's provideUserSpecificValuePreference. get() resolves both Providers and calls the static
 * provideUserSpecificValuePreference, which throws if the module returns null.
 */
package com.meldenor.school.assignment.di.loginuser;

import android.content.Context;

import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserModule_ProvideUserSpecificValuePreference$app_releaseFactory implements Provider<UserSpecificValuePreference> {
  private final LoginUserModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved on every get(), so the preference is created for whichever id the provider yields at
   * that moment.
   */
  private final Provider<String> userIdProvider;

  public LoginUserModule_ProvideUserSpecificValuePreference$app_releaseFactory(
      LoginUserModule module, Provider<Context> contextProvider,
      Provider<String> userIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public UserSpecificValuePreference get() {
    // The Context comes before the user id, matching the module method's parameter order.
    return provideUserSpecificValuePreference(module, contextProvider.get(), userIdProvider.get());
  }

  public static LoginUserModule_ProvideUserSpecificValuePreference$app_releaseFactory create(
      LoginUserModule module, Provider<Context> contextProvider,
      Provider<String> userIdProvider) {
    return new LoginUserModule_ProvideUserSpecificValuePreference$app_releaseFactory(module, contextProvider, userIdProvider);
  }

  public static UserSpecificValuePreference provideUserSpecificValuePreference(
      LoginUserModule instance, Context context, String userId) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSpecificValuePreference(context, userId));
  }
}
