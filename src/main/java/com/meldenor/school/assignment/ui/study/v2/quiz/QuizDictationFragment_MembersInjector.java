/*
 * Two independent static setters fill the dictation fragment's mediaManager and viewModelFactory
 * fields. They can run in either order, and each field stays unset until its setter is called.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz;

import com.meldenor.school.assignment.model.MediaManager;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public final class QuizDictationFragment_MembersInjector {
  public static void injectMediaManager(QuizDictationFragment instance, MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  public static void injectViewModelFactory(QuizDictationFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
