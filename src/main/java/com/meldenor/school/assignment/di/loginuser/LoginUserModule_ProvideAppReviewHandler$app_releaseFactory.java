/*
 * Builds an AppReviewHandler from an ActiveUserHolder and a UserSpecificValuePreference. Both are
 * held as Providers and resolved only inside get(). The values then go to the static
 * provideAppReviewHandler, which calls the module's method of the same name and rejects null.
 */
package com.meldenor.school.assignment.di.loginuser;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference;
import com.meldenor.school.assignment.lib.AppReviewHandler;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginUserModule_ProvideAppReviewHandler$app_releaseFactory implements Provider<AppReviewHandler> {
  private final LoginUserModule module;

  private final Provider<ActiveUserHolder> holderProvider;

  /**
   * The user-specific preference is looked up on each get(); which user's preference it reflects
   * is decided by the provider, not by this class.
   */
  private final Provider<UserSpecificValuePreference> preferenceProvider;

  public LoginUserModule_ProvideAppReviewHandler$app_releaseFactory(LoginUserModule module,
      Provider<ActiveUserHolder> holderProvider,
      Provider<UserSpecificValuePreference> preferenceProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AppReviewHandler get() {
    // The holder comes first and the preference second, matching the module method's parameter
    // list.
    return provideAppReviewHandler(module, holderProvider.get(), preferenceProvider.get());
  }

  public static LoginUserModule_ProvideAppReviewHandler$app_releaseFactory create(
      LoginUserModule module, Provider<ActiveUserHolder> holderProvider,
      Provider<UserSpecificValuePreference> preferenceProvider) {
    return new LoginUserModule_ProvideAppReviewHandler$app_releaseFactory(module, holderProvider, preferenceProvider);
  }

  public static AppReviewHandler provideAppReviewHandler(LoginUserModule instance,
      ActiveUserHolder holder, UserSpecificValuePreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppReviewHandler(holder, preference));
  }
}
