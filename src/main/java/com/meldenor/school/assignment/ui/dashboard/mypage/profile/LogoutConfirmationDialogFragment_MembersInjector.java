/*
 * Holds one static setter that stores the given view-model factory in a
 * LogoutConfirmationDialogFragment field, with no check.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class LogoutConfirmationDialogFragment_MembersInjector {
  public static void injectViewModelFactory(LogoutConfirmationDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
