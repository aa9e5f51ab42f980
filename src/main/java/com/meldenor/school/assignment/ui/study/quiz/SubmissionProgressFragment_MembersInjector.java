/*
 * Holds no state. The two methods write separate fields, so they can run in either order, and each
 * call replaces whatever its field held.
 */
package com.meldenor.school.assignment.ui.study.quiz;

import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

/**
 * Each method sets one field of SubmissionProgressFragment directly, with no null check.
 */
public abstract class SubmissionProgressFragment_MembersInjector {
  public static void injectCommitPusher(SubmissionProgressFragment instance,
      CommitPusher commitPusher) {
    instance.commitPusher = commitPusher;
  }

  /**
   * Calling this again overwrites the fragment's factory.
   */
  public static void injectViewModelFactory(SubmissionProgressFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
