/*
 * Static setter that writes a ViewModelFactory into a RatingDialogFragment's field.
 */
package com.meldenor.school.assignment.ui.study;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class RatingDialogFragment_MembersInjector  {
  public static void injectViewModelFactory(RatingDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
