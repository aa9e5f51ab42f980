/*
 * Fills the activity's viewModelFactory field with the supplied ViewModelFactory; nothing else is
 * set or checked.
 */
package com.meldenor.school.assignment.ui.study.v2;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public final class LessonsActivity_MembersInjector {
  public static void injectViewModelFactory(LessonsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
