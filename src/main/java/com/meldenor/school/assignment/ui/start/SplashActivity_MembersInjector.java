/*
 * Writes the given ApplicationSharedValuePreference directly into the splash activity's public
 * sharedPreference field, replacing any earlier value.
 */
package com.meldenor.school.assignment.ui.start;

import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;

public final class SplashActivity_MembersInjector {
  public static void injectSharedPreference(SplashActivity instance,
      ApplicationSharedValuePreference sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
