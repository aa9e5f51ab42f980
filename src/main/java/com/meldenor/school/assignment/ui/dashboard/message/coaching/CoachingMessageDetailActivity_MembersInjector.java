/*
 * Holds one static setter that assigns the view-model factory to a CoachingMessageDetailActivity
 * field, with no check.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CoachingMessageDetailActivity_MembersInjector {
  public static void injectViewModelFactory(CoachingMessageDetailActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
