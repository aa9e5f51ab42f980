/*
 * Static setter that writes a ViewModelFactory into an IABHandlerFragment's field.
 */
package com.meldenor.school.assignment.ui.start.signup;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class IABHandlerFragment_MembersInjector  {
  public static void injectViewModelFactory(IABHandlerFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
