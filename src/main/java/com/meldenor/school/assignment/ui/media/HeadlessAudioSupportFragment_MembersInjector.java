/*
 * Assigns the fragment's appSharedPreference field directly, so injection can fill it without a
 * setter.
 */
package com.meldenor.school.assignment.ui.media;

import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;

public abstract class HeadlessAudioSupportFragment_MembersInjector {

  public static void injectPreference(
      HeadlessAudioSupportFragment instance, ApplicationSharedValuePreference preference) {
    instance.appSharedPreference = preference;
  }
}
