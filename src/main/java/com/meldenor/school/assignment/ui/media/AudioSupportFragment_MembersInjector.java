/*
 * Stores the shared-preference object on an AudioSupportFragment by writing its
 * appSharedPreference field directly from this static method.
 */
package com.meldenor.school.assignment.ui.media;

import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;

public abstract class AudioSupportFragment_MembersInjector {
  public static void injectAppSharedPreference(AudioSupportFragment instance,
      ApplicationSharedValuePreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }
}
