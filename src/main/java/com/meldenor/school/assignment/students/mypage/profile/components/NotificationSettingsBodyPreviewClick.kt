/*
 * Singleton Boolean callback; invoke passes the new switch state to a private handler that
 * discards it.
 */
package com.meldenor.school.assignment.students.mypage.profile.components

internal object NotificationSettingsBodyPreviewClick : (Boolean) -> Unit {
    override fun invoke(newState: Boolean) = onSwitchToggled(newState)

    private fun onSwitchToggled(newState: Boolean) {}
}
