@file:JvmName("SpacingKt")

package com.meldenor.school.assignment.core.ui.compose.token

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Extension functions to provide consistent spacing using predefined [Spacing] enum values.
 * These simplify padding application to Modifiers.
 */

/**
 * Applies padding to the Modifier using a predefined [Spacing] value.
 *
 * @param spacing The spacing size to apply as padding.
 */
fun Modifier.padding(spacing: Spacing): Modifier {
  // Applies the same spacing to all four sides.
  return this.padding(spacing.size)
}

/**
 * Applies symmetric padding to the Modifier using predefined [Spacing] values for vertical and horizontal directions.
 *
 * @param vertical Optional spacing value for vertical padding. Treated as zero if null.
 * @param horizontal Optional spacing value for horizontal padding. Treated as zero if null.
 */
fun Modifier.paddingSymmetric(
  vertical: Spacing? = null,
  horizontal: Spacing? = null,
): Modifier {
  // Calls the Compose padding(vertical, horizontal) overload; with both null no padding is added.
  return this.padding(
    vertical = vertical.sizeOrZero(),
    horizontal = horizontal.sizeOrZero()
  )
}

/**
 * Applies padding to each side of the Modifier independently using predefined [Spacing] values.
 *
 * @param start Optional padding for the start side. Treated as zero if null.
 * @param top Optional padding for the top side. Treated as zero if null.
 * @param end Optional padding for the end side. Treated as zero if null.
 * @param bottom Optional padding for the bottom side. Treated as zero if null.
 */
fun Modifier.paddingEach(
  start: Spacing? = null,
  top: Spacing? = null,
  end: Spacing? = null,
  bottom: Spacing? = null,
): Modifier {
  // Start and end follow layout direction, so they swap sides in right-to-left layouts.
  return this.padding(
    start = start.sizeOrZero(),
    top = top.sizeOrZero(),
    end = end.sizeOrZero(),
    bottom = bottom.sizeOrZero(),
  )
}

/**
 * Returns the Dp size of the Spacing or zero Dp if this Spacing is null.
 */
private fun Spacing?.sizeOrZero() = this?.size ?: 0.dp
