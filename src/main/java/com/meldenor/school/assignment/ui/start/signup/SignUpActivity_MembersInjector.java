/*
 * Static setters that write a view-model provider factory and a students destination factory into
 * a SignUpActivity's fields.
 */
package com.meldenor.school.assignment.ui.start.signup;

import androidx.lifecycle.ViewModelProvider;

import com.meldenor.school.assignment.students.navigation.StudentsDestinationFactory;

public abstract class SignUpActivity_MembersInjector  {
  public static void injectViewModelProviderFactory(SignUpActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // The parameter is typed as ViewModelProvider.Factory and stored in a field named
    // viewModelFactory.
    instance.viewModelFactory = viewModelProviderFactory;
  }

  public static void injectStudentsDestinationFactory(SignUpActivity instance,
      StudentsDestinationFactory studentsDestinationFactory) {
    instance.studentsDestinationFactory = studentsDestinationFactory;
  }
}
