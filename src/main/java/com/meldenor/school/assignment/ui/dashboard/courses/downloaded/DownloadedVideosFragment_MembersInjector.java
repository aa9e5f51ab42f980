/*
 * Gives a DownloadedVideosFragment its ViewModelFactory by assigning the field directly, so that
 * field must stay visible to this package.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.downloaded;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class DownloadedVideosFragment_MembersInjector {
  public static void injectViewModelFactory(DownloadedVideosFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
