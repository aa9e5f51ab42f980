/*
 * Injects the submission progress fragment's CommitPusher and ViewModelFactory through two static
 * setters that write the fields directly. The setters share no state, so the order of calls does
 * not matter.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz;

import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public final class SubmissionProgressFragment_MembersInjector {
  public static void injectCommitPusher(SubmissionProgressFragment instance,
      CommitPusher commitPusher) {
    instance.commitPusher = commitPusher;
  }

  public static void injectViewModelFactory(SubmissionProgressFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
