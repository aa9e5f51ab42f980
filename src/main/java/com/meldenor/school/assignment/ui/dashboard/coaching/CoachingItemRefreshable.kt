/*
 * Interface for coaching items exposing one no-argument refresh method.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

/**
 * リフレッシュ可能なコーチング項目のinterface
 */
interface CoachingItemRefreshable {
    fun refresh()
}
