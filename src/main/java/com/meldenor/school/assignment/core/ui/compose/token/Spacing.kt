/*
 * Fixed spacing steps, each entry named by its dp size, applied through Modifier padding
 * extensions that treat null as zero.
 */
package com.meldenor.school.assignment.core.ui.compose.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class Spacing(val size: Dp) {
  SIZE_2(2.dp),
  SIZE_4(4.dp),
  SIZE_8(8.dp),
  SIZE_10(10.dp),
  SIZE_12(12.dp),
  SIZE_16(16.dp),
  SIZE_24(24.dp),
  SIZE_32(32.dp),
  SIZE_40(40.dp),
  SIZE_48(48.dp),
  SIZE_56(56.dp),
  SIZE_64(64.dp),
  SIZE_72(72.dp),
  SIZE_80(80.dp);
}
