/*
 * Sets the viewModelFactory field of a CoachingTodoCompletedFragment to the given factory; the
 * class holds no state of its own.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CoachingTodoCompletedFragment_MembersInjector {
  public static void injectViewModelFactory(CoachingTodoCompletedFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
