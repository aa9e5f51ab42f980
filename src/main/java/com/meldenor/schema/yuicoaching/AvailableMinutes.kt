/*
 * Holds one weekday's available minutes, each value paired with its display label.
 */
package com.meldenor.schema.yuicoaching

import java.io.Serializable

data class AvailableMinutes(
    val weekday: Int,
    val weekdayLabel: String,
    var minutes: Int,
    var minutesLabel: String,
): Serializable
