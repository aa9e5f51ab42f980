/*
 * Holds one static setter that writes the view-model factory into a
 * CoachingParticipantListFragment field, with no check.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching.participant;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CoachingParticipantListFragment_MembersInjector {
  public static void injectViewModelFactory(CoachingParticipantListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
