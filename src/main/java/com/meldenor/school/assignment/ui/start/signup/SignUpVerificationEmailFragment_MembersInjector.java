/*
 * Static setter that stores a ViewModelProvider.Factory in a SignUpVerificationEmailFragment's
 * viewModelFactory field.
 */
package com.meldenor.school.assignment.ui.start.signup;

import androidx.lifecycle.ViewModelProvider;

public abstract class SignUpVerificationEmailFragment_MembersInjector  {
  public static void injectViewModelProviderFactory(SignUpVerificationEmailFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelFactory = viewModelProviderFactory;
  }
}
