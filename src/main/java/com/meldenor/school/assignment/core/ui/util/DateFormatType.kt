package com.meldenor.school.assignment.core.ui.util

/**
 * Defines various date and time format patterns.
 *
 * Each enum constant holds a [pattern] representing a specific custom format.
 *
 * Currently supports:
 * * [yyyyMd_jp] - "yyyy年M月d日"
 */
enum class DateFormatType(val pattern: String) {
    /**
     * Single-letter M and d are not padded, so month 3, day 5 prints 3月5日, not 03月05日.
     */
    yyyyMd_jp("yyyy年M月d日"),
}
