/*
 * Assigns the supplied ViewModelFactory to the read-aloud training fragment's viewModelFactory
 * field, which remains unset until this is called.
 */
package com.meldenor.school.assignment.ui.study.v2.read_aloud_training;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public final class ReadAloudTrainingFragment_MembersInjector {
  public static void injectViewModelFactory(ReadAloudTrainingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
