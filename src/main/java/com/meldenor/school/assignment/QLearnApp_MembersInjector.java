/*
 * Hands a QLearnApp instance its collaborators one at a time. Each static method takes the
 * application object and one dependency and passes that dependency straight to the matching
 * setter. It does no checks, returns nothing and keeps no state of its own. The class is abstract
 * and has only static members, so it is not instantiated directly. None of its methods depends on
 * another having run first, so they can be called in any order.
 */
package com.meldenor.school.assignment;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.lib.AppActivationTracker;
import com.meldenor.school.assignment.model.FcmNotificationManager;
import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.students.appBase.startup.AppInitializer;

import java.util.Set;

/**
 * Sets QLearnApp's @Inject properties through their setters.
 */
public abstract class QLearnApp_MembersInjector {
  public static void injectNonAuthedModelManager(QLearnApp instance,
      NonAuthedModelManager nonAuthedModelManager) {
    instance.setNonAuthedModelManager(nonAuthedModelManager);
  }

  public static void injectActivationTracker(QLearnApp instance,
      AppActivationTracker appActivationTracker) {
    instance.setAppActivationTracker(appActivationTracker);
  }

  public static void injectAuthenticatedUserProvider(QLearnApp instance,
      AuthenticatedUserProvider authenticatedUserProvider) {
    instance.setAuthenticatedUserProvider(authenticatedUserProvider);
  }

  /**
   * Passes the whole set of AuthenticatedUserProvider.Callback values to the setter as one object.
   * This method neither copies nor iterates the set, so an empty set goes through unchanged.
   */
  public static void injectFeatures(QLearnApp instance,
      Set<AuthenticatedUserProvider.Callback> authenticatedUserProviderCallbacks) {
    instance.setAuthenticatedUserProviderCallbacks(authenticatedUserProviderCallbacks);
  }

  public static void injectAppInitializer(QLearnApp instance, AppInitializer appInitializer) {
    instance.setAppInitializer(appInitializer);
  }

  /**
   * The shared value preference and the account switch preference below go to separate setters,
   * and this class never relates one to the other.
   */
  public static void injectSharedValuePreference(QLearnApp instance,
      ApplicationSharedValuePreference applicationSharedValuePreference) {
    instance.setApplicationSharedValuePreference(applicationSharedValuePreference);
  }

  public static void injectAccountSwitchPreference(QLearnApp instance,
      AcrossAccountSwitchValuePreference acrossAccountSwitchValuePreference) {
    instance.setAcrossAccountSwitchValuePreference(acrossAccountSwitchValuePreference);
  }

  public static void injectFcmNotificationManager(QLearnApp instance,
      FcmNotificationManager fcmNotificationManager) {
    instance.setFcmNotificationManager(fcmNotificationManager);
  }

  public static void injectRemoteConfigRepository(QLearnApp instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.setRemoteConfigRepository(remoteConfigRepository);
  }
}
