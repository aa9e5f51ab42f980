/*
 * Writes a supplied ProfileEditSession straight into a NameEditorFragment's profileEditSession
 * field.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.model.session.ProfileEditSession;

public abstract class NameEditorFragment_MembersInjector {

    public static void injectSession(NameEditorFragment instance, ProfileEditSession profileEditSession) {
        instance.profileEditSession = profileEditSession;
    }

}
