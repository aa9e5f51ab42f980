package com.meldenor.school.assignment.ui.dashboard

/**
 * Reads the last-shown IAB warning dialog value from user-specific preferences on each call.
 */
internal class LastIabWarningDialogShownSupplier(
    private val activity: DashboardActivity,
) : () -> String? {

    override fun invoke(): String? {
        return activity.userSpecificValuePreference.lastIabWarningDialogShown
    }
}
