/*
 * Puts the given ViewModelFactory into a CoachingTodoExpiredFragment's viewModelFactory field,
 * which must be visible from this package.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CoachingTodoExpiredFragment_MembersInjector {
  public static void injectViewModelFactory(CoachingTodoExpiredFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
