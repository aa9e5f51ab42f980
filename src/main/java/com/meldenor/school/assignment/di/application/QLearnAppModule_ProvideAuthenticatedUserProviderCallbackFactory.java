/*
 * Holds only a static helper that asks QLearnAppModule for an AuthenticatedUserProvider.Callback,
 * passing it the app, the AuthenticatedUserProvider, the account-switch preference, the
 * FcmNotificationManager and the NonAuthedModelManager. The class is abstract and defines no
 * get(), so the static method is its usable entry point.
 */
package com.meldenor.school.assignment.di.application;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.model.FcmNotificationManager;
import com.meldenor.school.assignment.model.NonAuthedModelManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class QLearnAppModule_ProvideAuthenticatedUserProviderCallbackFactory implements Provider<AuthenticatedUserProvider.Callback> {
  public static AuthenticatedUserProvider.Callback proxyProvideAuthenticatedUserProviderCallback(
      QLearnAppModule instance, QLearnApp app, AuthenticatedUserProvider provider,
      AcrossAccountSwitchValuePreference preference, FcmNotificationManager fcmNotificationManager,
      NonAuthedModelManager nonAuthedModelManager) {
    // The five arguments are forwarded unchanged and in order; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedUserProviderCallback(app, provider, preference, fcmNotificationManager, nonAuthedModelManager));
  }
}
