/*
 * Sets GradeSelectionActivity.session directly. The activity's getSession relies on this write to
 * replace its null field with a session.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.model.session.ProfileSelectionSession;

public abstract class GradeSelectionActivity_MembersInjector {
  public static void injectSession(GradeSelectionActivity instance,
      ProfileSelectionSession session) {
    instance.session = session;
  }
}
