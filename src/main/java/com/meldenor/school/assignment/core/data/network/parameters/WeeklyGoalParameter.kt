/*
 * Serializable request body that holds a weekly goal in seconds and is compared and hashed by that
 * single value.
 */
package com.meldenor.school.assignment.core.data.network.parameters

import kotlinx.serialization.Serializable

@Serializable
class WeeklyGoalParameter(private val seconds: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeeklyGoalParameter) return false
        return seconds == other.seconds
    }

    override fun hashCode(): Int {
        // The Int itself is the hash, so equal seconds give equal hashes; for example, 3600 hashes
        // to 3600.
        return seconds
    }

    override fun toString(): String {
        return "WeeklyGoalParameter(seconds=$seconds)"
    }
}
