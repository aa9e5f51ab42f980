package com.meldenor.school.assignment.lib

import android.os.SystemClock

/**
 * Guards a click listener against a second tap that follows the first within [intervalMillis],
 * which would otherwise open the same screen twice.
 */
class DoubleTap(private val intervalMillis: Long = 1000L) {

    private var lastTapMillis: Long? = null

    /**
     * True when the last recorded tap is less than the interval ago.
     */
    fun isDoubleTap(): Boolean =
        lastTapMillis?.let { SystemClock.elapsedRealtime() - it < intervalMillis } ?: false

    /**
     * Records a tap now.
     */
    fun tap() {
        lastTapMillis = SystemClock.elapsedRealtime()
    }
}
