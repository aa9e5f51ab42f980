/*
 * Static setters that fill a FirebaseAnalyticsHandler's preferences and modelManager fields, one
 * method per field, each writing the given object straight into that field.
 */
package com.meldenor.school.assignment.services;

import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.model.NonAuthedModelManager;

public abstract class FirebaseAnalyticsHandler_MembersInjector {
  public static void injectPreferences(
      FirebaseAnalyticsHandler instance, ApplicationSharedValuePreference preferences) {
    instance.preferences = preferences;
  }

  public static void injectModelManager(
      FirebaseAnalyticsHandler instance, NonAuthedModelManager modelManager) {
    instance.modelManager = modelManager;
  }
}
