/*
 * Answers settings questions about the current user through AbstractDashboardSession's user
 * handling; refresh tells the registered callbacks to update.
 */
package com.meldenor.school.assignment.model.session;

import com.meldenor.schema.User;
import com.meldenor.school.assignment.QLearnApp;

public class SettingsSession extends AbstractDashboardSession {

    public SettingsSession(final QLearnApp app) {
        super(app);
    }

    public boolean isOnlineCoachingEnabled() {
        final User user = getCurrentUser();
        if (user == null) {
            return false;
        }

        return user.hasFeatureAyaOnlineCoaching();
    }

    public boolean isOrganizationMember() {
        final User user = getCurrentUser();
        if (user == null) {
            return false;
        }

        return user.hasAyaOrganizationMembership();
    }

    public boolean isForSchoolUse() {
        // Each getCurrentUser call asks the provider again; a missing profile counts as not for
        // school use.
        if (getCurrentUser() != null && getCurrentUser().aya != null) {
            return getCurrentUser().aya.forSchoolUse;
        }
        return false;
    }

    public void refresh() {
        notifyCallbacks();
    }
}
