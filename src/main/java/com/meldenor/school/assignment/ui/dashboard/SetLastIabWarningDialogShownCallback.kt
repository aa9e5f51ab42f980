package com.meldenor.school.assignment.ui.dashboard

/**
 * Writes the given value as the last-shown IAB warning dialog entry in user-specific preferences.
 */
internal class SetLastIabWarningDialogShownCallback(
    private val activity: DashboardActivity,
) : (String) -> Unit {

    override fun invoke(value: String) {
        activity.userSpecificValuePreference.lastIabWarningDialogShown = value
    }
}
