/*
 * Supplies a String binding taken from the module's provideUserId on each get().
 */
package com.meldenor.school.assignment.di.loginuser;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserModule_ProvideActiveUserId$app_releaseFactory implements Provider<String> {
  private final LoginUserModule module;

  public LoginUserModule_ProvideActiveUserId$app_releaseFactory(LoginUserModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideActiveUserId(module);
  }

  public static LoginUserModule_ProvideActiveUserId$app_releaseFactory create(
      LoginUserModule module) {
    return new LoginUserModule_ProvideActiveUserId$app_releaseFactory(module);
  }

  public static String provideActiveUserId(LoginUserModule instance) {
    // Only null is rejected, with a NullPointerException; any other string, including an empty
    // one, passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideUserId());
  }
}
