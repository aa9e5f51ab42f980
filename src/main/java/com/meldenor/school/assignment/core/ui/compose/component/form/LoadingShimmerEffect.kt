/*
 * Returns a diagonal gradient brush whose end point moves every frame, for painting placeholders
 * while content loads; reading the animated value during composition makes the caller recompose
 * and get a new brush each frame.
 */
package com.meldenor.school.assignment.core.ui.compose.component.form

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import com.meldenor.school.assignment.core.ui.compose.token.Color

/**
 * A [Brush] that shimmers back and forth, using color.shade6.
 */
@Composable
public fun loadingShimmerEffectBrush(): Brush {
    val color = Color.shade6
    // The gradient start stays fixed at (200, 200) while the end sweeps from (0, 0) to (1000,
    // 1000), so early in each cycle the gradient points the other way.
    val smallValue = 200f
    // Alpha 0.9 at both ends and 0.3 in the middle forms the faded stripe.
    val shimmerColors = listOf(
        color.copy(alpha = 0.9f),
        color.copy(alpha = 0.3f),
        color.copy(alpha = 0.9f)
    )

    val transition = rememberInfiniteTransition(label = "")
    // A linear 1000 ms sweep that restarts from 0 each cycle; at 500 ms the end is (500, 500).
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = smallValue * 5,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing)
        ),
        label = ""
    )
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(x = smallValue, y = smallValue),
        end = Offset(x = translateAnimation.value, y = translateAnimation.value)
    )
}
