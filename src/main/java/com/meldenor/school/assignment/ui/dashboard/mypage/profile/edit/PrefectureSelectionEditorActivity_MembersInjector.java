/*
 * Copies the given ProfileEditSession into a PrefectureSelectionEditorActivity's
 * profileEditSession field, with no null check, so a null is stored as is.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.model.session.ProfileEditSession;

public abstract class PrefectureSelectionEditorActivity_MembersInjector {
  public static void injectSession(PrefectureSelectionEditorActivity instance,
      ProfileEditSession session) {
      instance.profileEditSession = session;
  }
}
