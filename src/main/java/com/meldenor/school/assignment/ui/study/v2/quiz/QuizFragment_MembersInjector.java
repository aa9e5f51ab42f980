/*
 * Two static setters assign the quiz fragment's mediaManager and viewModelFactory fields directly.
 * Neither depends on the other, and neither checks its argument for null.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz;

import com.meldenor.school.assignment.model.MediaManager;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public final class QuizFragment_MembersInjector {
  public static void injectMediaManager(QuizFragment instance, MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  public static void injectViewModelFactory(QuizFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
