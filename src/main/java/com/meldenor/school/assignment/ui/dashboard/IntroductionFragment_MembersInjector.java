/*
 * Assigns a ViewModelFactory to the viewModelFactory field of an IntroductionFragment through one
 * static method, with no null check.
 */
package com.meldenor.school.assignment.ui.dashboard;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class IntroductionFragment_MembersInjector {
  public static void injectViewModelFactory(IntroductionFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
