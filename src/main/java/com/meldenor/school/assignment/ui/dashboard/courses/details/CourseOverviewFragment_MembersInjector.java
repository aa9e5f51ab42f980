/*
 * Assigns a ViewModelFactory and a UriNavigator to a CourseOverviewFragment through two
 * independent static methods. Each stores its argument as given, null included, and a later call
 * replaces an earlier value.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.details;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CourseOverviewFragment_MembersInjector {
  public static void injectViewModelFactory(CourseOverviewFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUriNavigator(CourseOverviewFragment instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }
}
