package com.meldenor.school.assignment.ui.dashboard

/**
 * Writes the given value as the last-shown web DM popup entry in user-specific preferences.
 */
internal class SetLastWebDmPopupShownCallback(
    private val activity: DashboardActivity,
) : (String) -> Unit {

    override fun invoke(value: String) {
        activity.userSpecificValuePreference.lastWebDmPopupShown = value
    }
}
