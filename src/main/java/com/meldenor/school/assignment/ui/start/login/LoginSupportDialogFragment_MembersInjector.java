/*
 * Injects a UriNavigator into a LoginSupportDialogFragment by assigning its field directly.
 */
package com.meldenor.school.assignment.ui.start.login;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class LoginSupportDialogFragment_MembersInjector {
  public static void injectNavigator(LoginSupportDialogFragment instance, UriNavigator navigator) {
    instance.uriNavigator = navigator;
  }
}
