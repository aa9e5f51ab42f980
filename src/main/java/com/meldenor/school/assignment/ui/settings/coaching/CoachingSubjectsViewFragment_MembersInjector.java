/*
 * Two static methods assign the fragment's uriNavigator and viewModelFactory fields directly. Each
 * writes only its own field, so they run independently and in any order.
 */
package com.meldenor.school.assignment.ui.settings.coaching;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CoachingSubjectsViewFragment_MembersInjector {

  public static void injectUriNavigator(
      CoachingSubjectsViewFragment instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  public static void injectViewModelFactory(
      CoachingSubjectsViewFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
