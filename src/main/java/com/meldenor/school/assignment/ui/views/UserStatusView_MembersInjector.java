/*
 * Static setter that assigns a supplied AuthenticatedUserProvider to a UserStatusView's
 * userProvider field.
 */
package com.meldenor.school.assignment.ui.views;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;

public abstract class UserStatusView_MembersInjector {
  public static void injectUserProvider(UserStatusView instance,
      AuthenticatedUserProvider userProvider) {
    instance.userProvider = userProvider;
  }
}
