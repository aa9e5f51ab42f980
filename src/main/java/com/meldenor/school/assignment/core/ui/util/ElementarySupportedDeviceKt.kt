/*
 * Derives ScreenMetrics from the activity's current window bounds and display DPI values, then
 * computes the short side in dp and the diagonal in inches.
 */
@file:JvmName("ElementarySupportedDeviceKt")

package com.meldenor.school.assignment.core.ui.util

import android.app.Activity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator
import kotlin.math.hypot
import kotlin.math.min

val Activity.screenMetrics: ScreenMetrics
    get() {
        val wm = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        return ScreenMetrics(
            width = wm.bounds.width(),
            height = wm.bounds.height(),
            xdpi = resources.displayMetrics.xdpi,
            ydpi = resources.displayMetrics.ydpi,
            density = resources.displayMetrics.density,
        )
    }

val ScreenMetrics.shortSideInDp: Dp
    get() {
        val shortPx = min(width, height)
        // For example, 1200 by 1920 px at density 2.0 gives 600 dp.
        return (shortPx / density).dp
    }

val ScreenMetrics.sizeInInches: Double
    get() {
        val widthInches = width / xdpi
        val heightInches = height / ydpi
        // Example: 1200/240 = 5 in and 1920/240 = 8 in give a diagonal of about 9.43 in.
        return hypot(widthInches.toDouble(), heightInches.toDouble())
    }
