/*
 * Named alpha fractions between 0 and 1, applied by copying a color.
 */
package com.meldenor.school.assignment.core.ui.compose.token

enum class Opacity(val alpha: Float) {
  ALPHA_20(0.20f),
  ALPHA_50(0.50f),
}
