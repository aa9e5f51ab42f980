/*
 * Stores the supplied MediaManager in the dropdown view's mediaManager field by direct assignment,
 * with no null check.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz;

import com.meldenor.school.assignment.model.MediaManager;

public final class GroupedChoiceDropdownView_MembersInjector {
  public static void injectMediaManager(GroupedChoiceDropdownView instance,
      MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }
}
