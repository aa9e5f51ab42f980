/*
 * Sets a CoachingTodoNotYetStartedFragment's viewModelFactory field from its argument; the
 * abstract class is used only through this static method.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CoachingTodoNotYetStartedFragment_MembersInjector {
  public static void injectViewModelFactory(CoachingTodoNotYetStartedFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
