/*
 * Stores the given ViewModelFactory in a LogoutActivity's viewModelFactory field; a later call
 * replaces the earlier value.
 */
package com.meldenor.school.assignment.ui.dashboard;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class LogoutActivity_MembersInjector {
  public static void injectViewModelFactory(LogoutActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
