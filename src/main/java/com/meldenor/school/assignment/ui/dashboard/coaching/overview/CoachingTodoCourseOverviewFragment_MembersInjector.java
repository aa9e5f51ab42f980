/*
 * Writes the given ViewModelFactory into a CoachingTodoCourseOverviewFragment's viewModelFactory
 * field with one static assignment and no validation.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching.overview;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CoachingTodoCourseOverviewFragment_MembersInjector {
  public static void injectViewModelFactory(CoachingTodoCourseOverviewFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
