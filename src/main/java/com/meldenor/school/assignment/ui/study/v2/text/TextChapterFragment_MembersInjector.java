/*
 * Fills the text chapter fragment's mediaManager and viewModelFactory fields by direct assignment.
 * The two unrelated static setters may be called in either order and do not check for null.
 */
package com.meldenor.school.assignment.ui.study.v2.text;

import com.meldenor.school.assignment.model.MediaManager;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public final class TextChapterFragment_MembersInjector {
  public static void injectMediaManager(TextChapterFragment instance, MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  public static void injectViewModelFactory(TextChapterFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
