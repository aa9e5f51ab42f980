/*
 * Assigns the fragment's injected viewModelFactory field directly, so injection can fill it
 * without a setter.
 */
package com.meldenor.school.assignment.ui.settings.school;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class StudentGroupListFragment_MembersInjector {

  public static void injectViewModelFactory(
      StudentGroupListFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
