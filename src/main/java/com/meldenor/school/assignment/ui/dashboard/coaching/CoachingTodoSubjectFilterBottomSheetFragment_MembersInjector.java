/*
 * Gives a CoachingTodoSubjectFilterBottomSheetFragment its ViewModelFactory by assigning the
 * argument to the fragment's viewModelFactory field, without any check.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CoachingTodoSubjectFilterBottomSheetFragment_MembersInjector {
  public static void injectViewModelFactory(CoachingTodoSubjectFilterBottomSheetFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
