/*
 * Holds one static setter that writes the given view-model factory straight into the fragment's
 * viewModelFactory field, with no checks.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.history;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CourseHistoryFragment_MembersInjector {
  public static void injectViewModelFactory(CourseHistoryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
