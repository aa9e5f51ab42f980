/*
 * Paints a soft black shadow behind content by drawing a blurred rounded rectangle onto the canvas
 * before the content draws. Each Shadow entry supplies the spread, vertical offset, blur radius
 * and opacity. The preview shows every entry on a white 36 dp square with 8 dp corners.
 */
@file:JvmName("ShadowKt")

package com.meldenor.school.assignment.core.ui.compose.token

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun ShadowPreview() {
  Column(modifier = Modifier.background(Color.white)) {
    Shadow.entries.forEach { shadow ->
      Box(
        modifier = Modifier
          .padding(Spacing.SIZE_16)
          .size(36.dp)
          .shadow(shadow, 8.dp)
          .clipToRadius(Radius.SIZE_8)
          .background(Color.white)
      )
    }
  }
}

/**
 * Draws a blurred rounded rectangle described by [shadow] behind the content, with corners of [radius].
 */
fun Modifier.shadow(shadow: Shadow, radius: Dp = 0.dp, modifier: Modifier = Modifier): Modifier {
  return this then modifier.drawBehind {
    drawIntoCanvas {
      val paint = Paint()
      val frameworkPaint = paint.asFrameworkPaint()

      // Spread is read as dp and widens the rectangle equally past the left, right and bottom
      // edges; for example, spread 2 at density 2 gives 4 px.
      val blurPaddingPx = shadow.spread.dp.toPx()

      val left = 0f - blurPaddingPx
      // Top equals offsetY minus spread; for example, an offset of 4 px with a spread of 4 px
      // gives a top of 0.
      val top = shadow.offsetY.toPx() + left
      val right = size.width + blurPaddingPx
      val bottom = size.height + blurPaddingPx

      val blurRadiusPx = shadow.blurRadius.toPx()

      // NORMAL blurs both inside and outside the rectangle edge.
      frameworkPaint.maskFilter = BlurMaskFilter(blurRadiusPx, BlurMaskFilter.Blur.NORMAL)
      // The color is always black; only its alpha varies between entries.
      frameworkPaint.color = Color.black.copy(shadow.opacity.alpha).toArgb()

      it.drawRoundRect(left, top, right, bottom, radius.toPx(), radius.toPx(), paint)
    }
  }
}
