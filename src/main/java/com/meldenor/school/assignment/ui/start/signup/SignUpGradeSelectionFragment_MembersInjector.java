/*
 * Assigns the ViewModel factory straight into the fragment's field, which stays unset until this
 * setter runs.
 */
package com.meldenor.school.assignment.ui.start.signup;

import androidx.lifecycle.ViewModelProvider;

public final class SignUpGradeSelectionFragment_MembersInjector {
  public static void injectViewModelFactory(SignUpGradeSelectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
