/*
 * Formats a LocalDateTime with a DateFormatType's pattern, building a new DateTimeFormatter on
 * each call.
 */
@file:JvmName("DateFormatTypeKt")

package com.meldenor.school.assignment.core.ui.util

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun LocalDateTime.formatDateTime(formatType: DateFormatType): String {
    val formatter = DateTimeFormatter.ofPattern(formatType.pattern)
    return format(formatter)
}
