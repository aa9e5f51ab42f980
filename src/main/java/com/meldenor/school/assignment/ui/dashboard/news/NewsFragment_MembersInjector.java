/*
 * Writes the given ViewModelFactory straight into a NewsFragment's viewModelFactory field,
 * replacing any value it held.
 */
package com.meldenor.school.assignment.ui.dashboard.news;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public final class NewsFragment_MembersInjector {
  public static void injectViewModelFactory(NewsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
