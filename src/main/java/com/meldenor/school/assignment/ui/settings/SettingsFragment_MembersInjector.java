/*
 * Injects a SettingsSession and a UriNavigator into a SettingsFragment by assigning its fields
 * directly, so those fields must stay visible within this package.
 */
package com.meldenor.school.assignment.ui.settings;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.model.session.SettingsSession;

public abstract class SettingsFragment_MembersInjector {
  public static void injectSession(SettingsFragment instance, SettingsSession session) {
    instance.settingsSession = session;
  }

  public static void injectNavigator(SettingsFragment instance, UriNavigator navigator) {
    instance.uriNavigator = navigator;
  }
}
