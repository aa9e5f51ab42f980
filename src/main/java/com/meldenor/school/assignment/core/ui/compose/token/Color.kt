/*
 * Holds the app's fixed color palette as one singleton of Compose colors, read directly by
 * previews and by the shadow modifier, which derives its paint from black. Each value is an ARGB
 * literal with the alpha byte first.
 */
package com.meldenor.school.assignment.core.ui.compose.token

import androidx.compose.ui.graphics.Color as ComposeColor

@Suppress("MaxLineLength")
object Color {
  /**
   * The Int overload reads 0 as ARGB, so alpha is zero and this color draws nothing.
   */
  val transparent = ComposeColor(0)
  /**
   * Literals above the Int range are Long, and the Long overload reads them as ARGB, so the
   * leading FF makes every shade below fully opaque.
   */
  val white = ComposeColor(0xFFFFFFFF)
  val black = ComposeColor(0xFF000000)
  val shade1 = ComposeColor(0xFF24243F)
  val shade2 = ComposeColor(0xFF4C5263)
  val shade3 = ComposeColor(0xFF808D96)
  val shade4 = ComposeColor(0xFFADB8BE)
  val shade5 = ComposeColor(0xFFDAE2E5)
  val shade6 = ComposeColor(0xFFE9EEEF)
  val shade7 = ComposeColor(0xFFF8F9F9)
  val shade8 = ComposeColor(0xFFFAFAFA)
  val shade9 = ComposeColor(0xFF05266F)
  val shade10 = ComposeColor(0xFF093788)
  val shade11 = ComposeColor(0xFF0B41A0)
  val shade12 = ComposeColor(0xFF3C67B3)
  val shade13 = ComposeColor(0xFF4978C2)
  val shade14 = ComposeColor(0xFF0CA5E6)
  val shade15 = ComposeColor(0xFF26B7F4)
  val shade16 = ComposeColor(0xFFE1F4FF)
  val shade17 = ComposeColor(0xFF1C80E7)
  val shade18 = ComposeColor(0xFFE1F4FF)
  val shade19 = ComposeColor(0xFF3EC1BD)
  val shade20 = ComposeColor(0xFF64CDCA)
  val shade21 = ComposeColor(0xFFD8F3F2)
  val shade22 = ComposeColor(0xFFDDB700)
  val shade23 = ComposeColor(0xFFE7CC4C)
  val shade24 = ComposeColor(0xFFF8F1CC)
  val shade25 = ComposeColor(0xFFE5005D)
  val shade26 = ComposeColor(0xFFFEF2F7)
  val shade27 = ComposeColor(0xFFDE30CA)
  val shade28 = ComposeColor(0xFFAA30DE)
  val shade29 = ComposeColor(0xFFFAEFFF)
}
