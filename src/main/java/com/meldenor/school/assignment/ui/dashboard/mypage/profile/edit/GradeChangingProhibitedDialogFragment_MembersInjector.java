package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class GradeChangingProhibitedDialogFragment_MembersInjector {
  /**
   * Writes the uriNavigator field directly; it must stay non-private.
   */
  public static void injectNavigator(GradeChangingProhibitedDialogFragment instance,
      UriNavigator navigator) {
    instance.uriNavigator = navigator;
  }
}
