package com.meldenor.school.assignment.core.ui.compose.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Elevation levels: a black shadow of [opacity], moved down by [offsetY], blurred by [blurRadius]
 * and spread by [spread] dp beyond the content.
 */
enum class Shadow(val offsetY: Dp, val blurRadius: Dp, val spread: Int, val opacity: Opacity) {
  E1(1.dp, 4.dp, 0, Opacity.ALPHA_20),
  E2(2.dp, 8.dp, 2, Opacity.ALPHA_20),
}
