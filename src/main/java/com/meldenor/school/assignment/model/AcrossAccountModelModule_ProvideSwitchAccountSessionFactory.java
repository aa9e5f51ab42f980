/*
 * Exposes only a static proxy that calls the module's provideSwitchAccountSession with the three
 * given collaborators and passes the session through Dagger's null check. The class is abstract,
 * so it is used here only through that static method.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.school.assignment.auth.AuthenticateManager;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.model.session.SwitchAccountSession;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AcrossAccountModelModule_ProvideSwitchAccountSessionFactory implements Provider<SwitchAccountSession> {

  public static SwitchAccountSession proxyProvideSwitchAccountSession(
      AcrossAccountModelModule instance, AuthenticateManager authenticateManager, AuthenticatedUserProvider authProvider, FcmNotificationManager fcmNotificationManager) {
    // Throws instead of returning when the module hands back null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSwitchAccountSession(authenticateManager, authProvider, fcmNotificationManager));
  }
}
