/*
 * Gives an AvailableMinutesEditorFragment its ViewModelFactory through a direct field write, so
 * that field must stay non-private.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class AvailableMinutesEditorFragment_MembersInjector {
  public static void injectViewModelFactory(AvailableMinutesEditorFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
