/*
 * Hands an AttendanceNumberEditorFragment its ProfileEditSession by assigning the field directly,
 * so that field cannot be private.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.model.session.ProfileEditSession;

public abstract class AttendanceNumberEditorFragment_MembersInjector {
  public static void injectProfileEditSession(AttendanceNumberEditorFragment instance,
      ProfileEditSession profileEditSession) {
    instance.profileEditSession = profileEditSession;
  }
}
