/*
 * Holds no state and has one static method; calling it again replaces the fragment's factory with
 * the new one.
 */
package com.meldenor.school.assignment.ui.study.quiz;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

/**
 * Sets SelfStudyQuizFragment's viewModelFactory directly, with no null check.
 */
public abstract class SelfStudyQuizFragment_MembersInjector {
  public static void injectViewModelFactory(SelfStudyQuizFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
