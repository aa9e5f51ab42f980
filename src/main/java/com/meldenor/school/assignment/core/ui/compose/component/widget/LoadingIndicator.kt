/*
 * Shows an indeterminate circular spinner over a lighter full ring, with both strokes as wide as
 * the SIZE_4 spacing token.
 */
package com.meldenor.school.assignment.core.ui.compose.component.widget

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview

import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing

@Preview
@Composable
private fun LoadingIndicatorPreview() {
    LoadingIndicator()
}

@Composable
fun LoadingIndicator() {
    // The Dp stroke width, kept apart from the canvas size that is read as this.size inside
    // drawBehind.
    val size = Spacing.SIZE_4.size

    CircularProgressIndicator(
        // Track ring drawn behind the spinning arc, centred on the same stroke
        modifier = Modifier.drawBehind {
            // Subtracting half the stroke keeps the ring inside the bounds, so a 48px canvas with
            // a 4px stroke gives radius 22, covering 20–24px.
            drawCircle(
                color = Color.shade14,
                style = Stroke(size.toPx()),
                radius = this.size.minDimension / 2 - size.toPx() / 2
            )
        },
        color = Color.shade7,
        strokeWidth = size
    )
}
