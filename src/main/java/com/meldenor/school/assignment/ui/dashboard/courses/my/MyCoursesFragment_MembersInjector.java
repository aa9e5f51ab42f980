/*
 * Offers static setters that each assign one dependency, either the view-model factory or the URI
 * navigator, directly onto a MyCoursesFragment. Neither checks for null, and they can be called in
 * any order.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.my;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class MyCoursesFragment_MembersInjector {
  public static void injectViewModelFactory(MyCoursesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUriNavigator(MyCoursesFragment instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }
}
