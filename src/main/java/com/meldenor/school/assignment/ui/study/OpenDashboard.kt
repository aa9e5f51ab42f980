/*
 * Stateless effect asking to open the dashboard, kept as one shared instance.
 */
package com.meldenor.school.assignment.ui.study

class OpenDashboard private constructor() : LessonViewEffect() {
    companion object {
        val instance = OpenDashboard()
    }

    /**
     * Any two instances compare equal and share one hash.
     */
    override fun equals(other: Any?) = other is OpenDashboard
    override fun hashCode() = 2106700315
    override fun toString() = "OpenDashboard"
}
