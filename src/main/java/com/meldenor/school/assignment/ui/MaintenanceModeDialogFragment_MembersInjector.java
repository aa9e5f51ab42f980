/*
 * Static setter that stores a UriNavigator into the package-visible field of a
 * MaintenanceModeDialogFragment, without null checks.
 */
package com.meldenor.school.assignment.ui;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class MaintenanceModeDialogFragment_MembersInjector {
  public static void injectUriNavigator(MaintenanceModeDialogFragment instance,
      UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }
}
