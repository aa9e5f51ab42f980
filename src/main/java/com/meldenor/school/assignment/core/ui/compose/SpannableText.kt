/*
 * Pairs a plain string with the span style used to draw it.
 */
package com.meldenor.school.assignment.core.ui.compose

import androidx.compose.ui.text.SpanStyle

data class SpannableText(
  val text: String,
  val style: SpanStyle
)
