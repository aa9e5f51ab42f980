/*
 * Exposes the module's ActiveUserHolder as an injectable binding with no further inputs. get()
 * delegates to the static provideActiveUserHolder, which reads getActiveUserHolder() and rejects
 * null.
 */
package com.meldenor.school.assignment.di.loginuser;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserModule_ProvideActiveUserHolder$app_releaseFactory implements Provider<ActiveUserHolder> {
  private final LoginUserModule module;

  public LoginUserModule_ProvideActiveUserHolder$app_releaseFactory(LoginUserModule module) {
    this.module = module;
  }

  @Override
  public ActiveUserHolder get() {
    return provideActiveUserHolder(module);
  }

  public static LoginUserModule_ProvideActiveUserHolder$app_releaseFactory create(
      LoginUserModule module) {
    return new LoginUserModule_ProvideActiveUserHolder$app_releaseFactory(module);
  }

  public static ActiveUserHolder provideActiveUserHolder(LoginUserModule instance) {
    // The holder is read from the module on every call and this class keeps no copy, so the next
    // get() sees any change in what the module returns.
    return Preconditions.checkNotNullFromProvides(instance.getActiveUserHolder());
  }
}
