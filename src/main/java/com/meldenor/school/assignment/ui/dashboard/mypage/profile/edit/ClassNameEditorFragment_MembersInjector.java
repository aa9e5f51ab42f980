/*
 * Hands a ClassNameEditorFragment its ProfileEditSession by writing the field directly, so the
 * field must stay non-private.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.model.session.ProfileEditSession;

public abstract class ClassNameEditorFragment_MembersInjector {
  public static void injectProfileEditSession(ClassNameEditorFragment instance,
      ProfileEditSession profileEditSession) {
    instance.profileEditSession = profileEditSession;
  }
}
