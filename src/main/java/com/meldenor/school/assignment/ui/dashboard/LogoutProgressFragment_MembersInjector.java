/*
 * One static method writes the given ViewModelFactory into a LogoutProgressFragment's
 * viewModelFactory field, storing null as given.
 */
package com.meldenor.school.assignment.ui.dashboard;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class LogoutProgressFragment_MembersInjector {
  public static void injectViewModelFactory(LogoutProgressFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
