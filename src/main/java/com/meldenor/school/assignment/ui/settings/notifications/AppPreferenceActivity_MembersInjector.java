/*
 * Injects a ViewModelFactory into an AppPreferenceActivity by assigning its field directly,
 * overwriting any earlier value.
 */
package com.meldenor.school.assignment.ui.settings.notifications;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class AppPreferenceActivity_MembersInjector {
  public static void injectViewModelFactory(AppPreferenceActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
