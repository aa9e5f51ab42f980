/*
 * Assigns the given ProfileSelectionSession to the activity's public session field, and getSession
 * injects again only while that field is null.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.model.session.ProfileSelectionSession;

public abstract class ProfileSelectionActivity_MembersInjector {
  public static void injectSession(ProfileSelectionActivity instance,
      ProfileSelectionSession session) {
      instance.session = session;
  }
}
