/*
 * Static setter that gives a ReadAloudTrainingFragment its ViewModelFactory by writing the field
 * directly; a second call replaces the first value.
 */
package com.meldenor.school.assignment.ui.study.read_aloud_training;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

/**
 * Sets ReadAloudTrainingFragment's viewModelFactory directly, with no null check.
 */
public abstract class ReadAloudTrainingFragment_MembersInjector {
  public static void injectViewModelFactory(ReadAloudTrainingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
