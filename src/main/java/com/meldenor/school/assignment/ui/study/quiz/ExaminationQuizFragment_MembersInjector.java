/*
 * Holds no state; its one static method writes the field from another class, so that field cannot
 * be private to the fragment.
 */
package com.meldenor.school.assignment.ui.study.quiz;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

/**
 * Sets ExaminationQuizFragment's viewModelFactory directly, with no null check.
 */
public abstract class ExaminationQuizFragment_MembersInjector {
  public static void injectViewModelFactory(ExaminationQuizFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
