package com.meldenor.school.assignment.core.common.ext

import java.time.LocalDate
import java.time.temporal.WeekFields

/**
 * Days before the first Monday-start week with at least four days give 0, not 52 or 53.
 */
fun LocalDate.isoWeekOfYear(): Int {
    // ISO 8601（常に週開始：月曜）
    return get(WeekFields.ISO.weekOfYear())
}
