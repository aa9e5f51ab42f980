/*
 * Holds a single static setter that assigns the view-model factory to a ChapterSearchFragment's
 * field without any check.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.search;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class ChapterSearchFragment_MembersInjector {
  public static void injectViewModelFactory(ChapterSearchFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
