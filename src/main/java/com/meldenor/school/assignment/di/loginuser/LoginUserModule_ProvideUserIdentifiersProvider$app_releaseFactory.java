/*
 * Turns an AuthenticatedUserProvider into the UserIdentifiersProvider type that jp.ellanix.client
 * uses, through the module's provideUserIdentifiersProvider. The source provider is resolved in
 * get() and passed to the static method, which checks the result for null.
 */
package com.meldenor.school.assignment.di.loginuser;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.ellanix.client.lifecycle.UserIdentifiersProvider;

public final class LoginUserModule_ProvideUserIdentifiersProvider$app_releaseFactory implements Provider<UserIdentifiersProvider> {
  private final LoginUserModule module;

  /**
   * This is the only dependency. It is resolved on each get(), so constructing the factory never
   * calls into the authenticated-user binding.
   */
  private final Provider<AuthenticatedUserProvider> userProvider;

  public LoginUserModule_ProvideUserIdentifiersProvider$app_releaseFactory(LoginUserModule module,
      Provider<AuthenticatedUserProvider> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  @Override
  public UserIdentifiersProvider get() {
    return provideUserIdentifiersProvider(module, userProvider.get());
  }

  public static LoginUserModule_ProvideUserIdentifiersProvider$app_releaseFactory create(
      LoginUserModule module, Provider<AuthenticatedUserProvider> userProvider) {
    return new LoginUserModule_ProvideUserIdentifiersProvider$app_releaseFactory(module, userProvider);
  }

  public static UserIdentifiersProvider provideUserIdentifiersProvider(LoginUserModule instance,
      AuthenticatedUserProvider provider) {
    // A null return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserIdentifiersProvider(provider));
  }
}
