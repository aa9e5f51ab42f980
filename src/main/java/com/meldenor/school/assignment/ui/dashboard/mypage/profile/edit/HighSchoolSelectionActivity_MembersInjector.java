/*
 * Writes a supplied ProfileSelectionSession straight into HighSchoolSelectionActivity's session
 * field, which getSession() then finds non-null and returns without injecting.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.model.session.ProfileSelectionSession;

public abstract class HighSchoolSelectionActivity_MembersInjector {

    public static void injectSession(HighSchoolSelectionActivity instance, ProfileSelectionSession session) {
        instance.session = session;
    }

}
