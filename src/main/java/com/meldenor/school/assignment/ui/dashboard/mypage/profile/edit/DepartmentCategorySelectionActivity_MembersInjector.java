/*
 * Sets the activity's profileSelectionSession field directly to the supplied session.
 * getProfileSelectionSession relies on this to turn a null field into the injected value.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.model.session.ProfileSelectionSession;

public final class DepartmentCategorySelectionActivity_MembersInjector {
    public static void injectProfileSelectionSession(DepartmentCategorySelectionActivity departmentCategorySelectionActivity, ProfileSelectionSession profileSelectionSession) {
        departmentCategorySelectionActivity.profileSelectionSession = profileSelectionSession;
    }
}
