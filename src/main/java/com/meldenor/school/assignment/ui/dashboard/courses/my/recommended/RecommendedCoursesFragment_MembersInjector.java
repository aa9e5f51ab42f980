/*
 * Offers two static setters that write the view-model factory and the URI navigator straight into
 * a RecommendedCoursesFragment's fields. Neither setter checks for null.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.my.recommended;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class RecommendedCoursesFragment_MembersInjector {
  public static void injectViewModelFactory(RecommendedCoursesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUriNavigator(RecommendedCoursesFragment instance,
      UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }
}
