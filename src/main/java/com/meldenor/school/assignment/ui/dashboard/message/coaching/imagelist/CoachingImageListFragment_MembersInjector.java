/*
 * Holds one static setter that stores the given view-model factory in a CoachingImageListFragment
 * field, with no check.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CoachingImageListFragment_MembersInjector {
  public static void injectViewModelFactory(CoachingImageListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
