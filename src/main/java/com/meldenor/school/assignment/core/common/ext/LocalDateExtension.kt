package com.meldenor.school.assignment.core.common.ext

import java.time.LocalDate
import java.time.temporal.IsoFields
import java.time.temporal.WeekFields

/**
 * The ISO week of the week-based year (1 to 53): days before the year's first Monday-start week
 * with at least four days belong to the previous year's last week, not week 0.
 */
fun LocalDate.isoWeekOfYear(): Int {
    // ISO 8601（常に週開始：月曜）
    return get(WeekFields.ISO.weekOfWeekBasedYear())
}

/**
 * The ISO week-based year that isoWeekOfYear's week belongs to, e.g. 2020 for 2021-01-01 (2020-W53).
 */
fun LocalDate.isoWeekBasedYear(): Int = get(IsoFields.WEEK_BASED_YEAR)
