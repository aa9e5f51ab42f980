/*
 * Assigns the given ViewModelFactory to a CoachingTodoFragment's viewModelFactory field; null is
 * stored as is and not rejected.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CoachingTodoFragment_MembersInjector {
  public static void injectViewModelFactory(CoachingTodoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
