/*
 * Fixed corner radii, each wrapping one shared RoundedCornerShape with four equal corners, built
 * once per entry; every entry name matches its dp value.
 */
package com.meldenor.school.assignment.core.ui.compose.token

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

enum class Radius(val shape: RoundedCornerShape) {
  SIZE_0(RoundedCornerShape(0.dp)),
  SIZE_2(RoundedCornerShape(2.dp)),
  SIZE_4(RoundedCornerShape(4.dp)),
  SIZE_6(RoundedCornerShape(6.dp)),
  SIZE_8(RoundedCornerShape(8.dp)),
  SIZE_12(RoundedCornerShape(12.dp)),
  SIZE_16(RoundedCornerShape(16.dp)),
  SIZE_18(RoundedCornerShape(18.dp)),
  SIZE_24(RoundedCornerShape(24.dp)),
  SIZE_36(RoundedCornerShape(36.dp)),
}
