/*
 * Obtains an OldUserSpecificDatabase by passing a Context, a user id String and the
 * EnvConstPreference to the module's provideOldUserSpecificDatabase. The Providers are stored at
 * construction and resolved together inside get(). Its static helper provideUserSpecificDatabase
 * performs the module call and the null check.
 */
package com.meldenor.school.assignment.di.loginuser;

import android.content.Context;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.db.OldUserSpecificDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserModule_ProvideUserSpecificDatabase$app_releaseFactory implements Provider<OldUserSpecificDatabase> {
  private final LoginUserModule module;

  private final Provider<Context> contextProvider;

  /**
   * A plain String binding: the id it yields when get() runs is the id passed to the module for
   * that call.
   */
  private final Provider<String> userIdProvider;

  private final Provider<EnvConstPreference> preferenceProvider;

  public LoginUserModule_ProvideUserSpecificDatabase$app_releaseFactory(LoginUserModule module,
      Provider<Context> contextProvider, Provider<String> userIdProvider,
      Provider<EnvConstPreference> preferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userIdProvider = userIdProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public OldUserSpecificDatabase get() {
    // Each call asks the module anew; no database instance is cached in this class.
    return provideUserSpecificDatabase(module, contextProvider.get(), userIdProvider.get(), preferenceProvider.get());
  }

  public static LoginUserModule_ProvideUserSpecificDatabase$app_releaseFactory create(
      LoginUserModule module, Provider<Context> contextProvider, Provider<String> userIdProvider,
      Provider<EnvConstPreference> preferenceProvider) {
    return new LoginUserModule_ProvideUserSpecificDatabase$app_releaseFactory(module, contextProvider, userIdProvider, preferenceProvider);
  }

  public static OldUserSpecificDatabase provideUserSpecificDatabase(LoginUserModule instance,
      Context context, String userId, EnvConstPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideOldUserSpecificDatabase(context, userId, preference));
  }
}
