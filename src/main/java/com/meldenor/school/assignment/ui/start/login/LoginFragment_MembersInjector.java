/*
 * Injects an EnvConstPreference and a UriNavigator into a LoginFragment by assigning its fields
 * directly; each method sets one field independently.
 */
package com.meldenor.school.assignment.ui.start.login;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class LoginFragment_MembersInjector {
  public static void injectPreference(LoginFragment instance, EnvConstPreference preference) {
    instance.envConstPreference = preference;
  }

  public static void injectNavigator(LoginFragment instance, UriNavigator navigator) {
    instance.uriNavigator = navigator;
  }
}
