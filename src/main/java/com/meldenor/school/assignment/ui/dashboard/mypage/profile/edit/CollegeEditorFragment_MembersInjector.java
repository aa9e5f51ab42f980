/*
 * Hands a CollegeEditorFragment its ProfileEditSession by writing the field directly, so that
 * field cannot be private.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.model.session.ProfileEditSession;

public abstract class CollegeEditorFragment_MembersInjector {
  public static void injectProfileEditSession(CollegeEditorFragment instance,
      ProfileEditSession profileEditSession) {
    instance.profileEditSession = profileEditSession;
  }
}
