/*
 * Writes the given ApplicationSharedValuePreference directly into the dialog fragment's public
 * sharedPreference field, overwriting whatever reference it held before.
 */
package com.meldenor.school.assignment.ui.dashboard.popup;

import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;

public final class GooglePlayRatingDialogFragment_MembersInjector {
  public static void injectSharedPreference(GooglePlayRatingDialogFragment instance,
      ApplicationSharedValuePreference sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
