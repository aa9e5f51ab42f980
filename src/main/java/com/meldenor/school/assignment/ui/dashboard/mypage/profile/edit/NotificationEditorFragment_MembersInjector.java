/*
 * Writes a supplied ProfileEditSession into a NotificationEditorFragment's field, which here is
 * named session rather than profileEditSession.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.model.session.ProfileEditSession;

public abstract class NotificationEditorFragment_MembersInjector {

    public static void injectSession(NotificationEditorFragment instance, ProfileEditSession session) {
        instance.session = session;
    }

}
