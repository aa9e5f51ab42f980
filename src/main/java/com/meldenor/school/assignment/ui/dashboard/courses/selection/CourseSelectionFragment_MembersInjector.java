/*
 * Holds a single static setter that places the given view-model factory into a
 * CourseSelectionFragment's field without any check.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.selection;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CourseSelectionFragment_MembersInjector {
  public static void injectViewModelFactory(CourseSelectionFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
