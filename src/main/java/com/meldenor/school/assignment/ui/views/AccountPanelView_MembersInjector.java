/*
 * Hands AccountPanelView its AuthenticatedUserProvider by writing the package-visible field
 * directly.
 */
package com.meldenor.school.assignment.ui.views;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;

public abstract class AccountPanelView_MembersInjector {
  public static void injectUserProvider(
      AccountPanelView instance, AuthenticatedUserProvider userProvider) {
    instance.userProvider = userProvider;
  }
}
