package com.meldenor.school.assignment.core.ui.compose.token

import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles of the design system: one set of sizes for each font weight. Each style has the
 * weight of its set, a size in sp and a line height of one and a half times the size.
 */
object Typography {
  object Regular : Styles(FontWeight.Normal)
  object Medium : Styles(FontWeight.Medium)
  object Bold : Styles(FontWeight.Bold)

  @Suppress("PropertyName", "VariableNaming")
  abstract class Styles(private val weight: FontWeight) {
    private fun of(size: Int): ComposeTextStyle = ComposeTextStyle(fontWeight = weight, fontSize = size.sp, lineHeight = (size * 1.5f).sp)

    val extraSmall = of(10)
    val small = of(12)
    val caption = small
    val captionStyle = small
    val bodySmall = small
    val medium = of(14)
    val body = medium
    val bodyMedium = medium
    val bodyStyle = medium
    val style = medium
    val textStyle = medium
    @get:JvmName("getCapitalTextStyle")
    val TextStyle = medium
    val default = medium
    val altTextStyle = medium
    val label = medium
    val labelStyle = medium
    val button = medium
    val buttonLabel = medium
    val large = of(16)
    val subtitleStyle = large
    val title = of(18)
    val titleStyle = title
    val heading = of(20)

    fun small() = small
    fun caption() = caption
    fun captionStyle() = captionStyle
    fun medium() = medium
    fun body() = body
    fun bodyStyle() = bodyStyle
    fun style() = style
    fun textStyle() = textStyle
    fun item() = medium
    fun secondaryTextStyle() = small
    fun label() = label
    fun large() = large
    fun subtitleStyle() = subtitleStyle
    fun title() = title
    fun titleStyle() = titleStyle
    fun cardTitleStyle() = large
    fun heading() = heading
    fun headingStyle() = heading
  }
}
