/*
 * Holds one static setter that stores the given view-model factory in a
 * CoachingPostImageDialogFragment field, with no check.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CoachingPostImageDialogFragment_MembersInjector {
  public static void injectViewModelFactory(CoachingPostImageDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
