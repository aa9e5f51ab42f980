package com.meldenor.school.assignment.core.ui.util

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import timber.log.Timber
import kotlin.math.abs

/**
 * Utility object to determine if the device is supported.
 *
 * A device is considered supported if:
 * 1. The total screen diagonal is 7.9 inches or larger; OR
 * 2. The shortest side of the screen is at least [tabletThresholdDp]
 */
object ElementarySupportedDevice {
    private val tabletThresholdDp = 600.dp

    /**
     * An absolute tolerance of 1e-6 lets a value that lands just under the threshold through
     * floating-point rounding still count as equal.
     */
    private fun isWithinTolerance(a: Double, b: Double, absoluteTolerance: Double = 0.000001): Boolean =
        abs(a - b) < absoluteTolerance

    private fun isAtLeast(a: Double, b: Double): Boolean =
        (a > b) || isWithinTolerance(a, b)

    private fun isShortSideAtLeast(a: Dp, b: Dp): Boolean =
        isAtLeast(a.value.toDouble(), b.value.toDouble())

    /**
     * - Check the screen is 7.9 inches or larger
     * - OR check the Dp size of the shortest edge is tablet dimension
     */
    fun isSupportedDevice(screenMetrics: ScreenMetrics): Boolean {
        // A diagonal of 7.9 inches or more passes outright. For example, 1600x2560 px at 320 dpi
        // gives hypot(5.0, 8.0), about 9.43 inches.
        return if (isAtLeast(screenMetrics.sizeInInches, 7.9)) {
            true
        } else {
            if (isShortSideAtLeast(screenMetrics.shortSideInDp, tabletThresholdDp)) {
                // Reached only when the inch check failed but the dp check passed. The metrics are
                // logged at debug level, and the device still counts as supported.
                Timber.d(IncorrectScreenSizeCalculationException(screenMetrics))
                true
            } else {
                false
            }
        }
    }
}
