/*
 * Writes the supplied ViewModelFactory into the video chapter fragment's viewModelFactory field
 * and touches no other field.
 */
package com.meldenor.school.assignment.ui.study.v2.video;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public final class VideoChapterFragment_MembersInjector {
  public static void injectViewModelFactory(VideoChapterFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
