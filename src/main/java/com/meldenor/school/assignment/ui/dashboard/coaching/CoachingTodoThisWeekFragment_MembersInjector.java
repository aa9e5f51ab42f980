/*
 * Stores the given ViewModelFactory in a CoachingTodoThisWeekFragment's viewModelFactory field;
 * repeat calls simply replace the stored factory.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CoachingTodoThisWeekFragment_MembersInjector {
  public static void injectViewModelFactory(CoachingTodoThisWeekFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
