/*
 * Injects an ActiveUserHolder and a UriNavigator into a FeedbackInputFragment by assigning its
 * fields directly. Each method sets one field and can be called independently, and a repeat call
 * overwrites the earlier value.
 */
package com.meldenor.school.assignment.ui.settings.feedback;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class FeedbackInputFragment_MembersInjector {
  public static void injectActiveUserHolder(FeedbackInputFragment instance,
      ActiveUserHolder activeUserHolder) {
    instance.activeUserHolder = activeUserHolder;
  }

  public static void injectNavigator(FeedbackInputFragment instance, UriNavigator navigator) {
    instance.uriNavigator = navigator;
  }
}
