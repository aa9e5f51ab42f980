package com.meldenor.school.assignment.ui.dashboard

/**
 * Condition object whose invoke returns true on every call.
 */
internal object IabWarningAlwaysShown1 : () -> Boolean {

    override fun invoke(): Boolean {
        return true
    }
}
