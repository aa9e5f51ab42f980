/*
 * Hands an EmailEditorFragment its ProfileEditSession by writing the field directly, so the field
 * must remain non-private.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.model.session.ProfileEditSession;

public abstract class EmailEditorFragment_MembersInjector {
  public static void injectProfileEditSession(EmailEditorFragment instance,
      ProfileEditSession profileEditSession) {
    instance.profileEditSession = profileEditSession;
  }
}
