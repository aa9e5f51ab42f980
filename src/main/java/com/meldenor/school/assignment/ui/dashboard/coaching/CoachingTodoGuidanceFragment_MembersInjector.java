/*
 * Writes the given ViewModelFactory into the viewModelFactory field of a
 * CoachingTodoGuidanceFragment, overwriting any value set before.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CoachingTodoGuidanceFragment_MembersInjector {
  public static void injectViewModelFactory(CoachingTodoGuidanceFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
