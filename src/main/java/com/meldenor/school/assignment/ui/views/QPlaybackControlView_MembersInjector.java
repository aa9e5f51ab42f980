/*
 * Assigns a supplied AcrossAccountSwitchValuePreference to the preferences field of a
 * QPlaybackControlView, as a static setter called from outside the view.
 */
package com.meldenor.school.assignment.ui.views;

import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;

public abstract class QPlaybackControlView_MembersInjector {
  public static void injectAcrossAccountSwitchValuePreference(QPlaybackControlView instance,
      AcrossAccountSwitchValuePreference acrossAccountSwitchValuePreference) {
    instance.preferences = acrossAccountSwitchValuePreference;
  }
}
