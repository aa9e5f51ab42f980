/*
 * Holds a weekly goal as a whole, rounded number of seconds, serializable.
 */
package com.meldenor.schema

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyGoal (
    val roundedSeconds: Int
)
