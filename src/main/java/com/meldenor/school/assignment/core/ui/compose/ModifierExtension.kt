/*
 * Applies a modifier step only when the condition holds, otherwise returns it unchanged.
 */
package com.meldenor.school.assignment.core.ui.compose

import androidx.compose.ui.Modifier

fun Modifier.applyIf(condition: Boolean, action: (Modifier) -> Modifier): Modifier {
  return if (condition) action(this) else this
}
