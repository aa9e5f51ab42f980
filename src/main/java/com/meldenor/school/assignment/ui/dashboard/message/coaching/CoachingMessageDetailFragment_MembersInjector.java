/*
 * Offers two static setters that put the view-model factory and the URI navigator into a
 * CoachingMessageDetailFragment's fields. Neither setter checks its argument.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CoachingMessageDetailFragment_MembersInjector {
  public static void injectViewModelFactory(CoachingMessageDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUriNavigator(CoachingMessageDetailFragment instance,
      UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }
}
