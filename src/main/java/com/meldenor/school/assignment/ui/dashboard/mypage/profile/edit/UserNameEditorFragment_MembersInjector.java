/*
 * Stores the given ProfileEditSession in the profileEditSession field of a UserNameEditorFragment,
 * with no checks or other effects.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.model.session.ProfileEditSession;

public abstract class UserNameEditorFragment_MembersInjector {
    public static void injectProfileEditSession(UserNameEditorFragment userNameEditorFragment, ProfileEditSession profileEditSession) {
        userNameEditorFragment.profileEditSession = profileEditSession;
    }
}
