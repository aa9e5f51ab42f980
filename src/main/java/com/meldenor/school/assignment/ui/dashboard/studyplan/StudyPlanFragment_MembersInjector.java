/*
 * Sets the StudyPlanFragment's navigator and view-model factory from outside through static
 * setters; each writes one field directly, so those fields must be visible within this package.
 */
package com.meldenor.school.assignment.ui.dashboard.studyplan;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class StudyPlanFragment_MembersInjector {
  public static void injectUriNavigator(StudyPlanFragment instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  public static void injectViewModelFactory(StudyPlanFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
