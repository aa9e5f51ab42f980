/*
 * Gives a ParticipantListFragment its ViewModelFactory through a direct field write, so that field
 * must not be private.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class ParticipantListFragment_MembersInjector {
  public static void injectViewModelFactory(ParticipantListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
