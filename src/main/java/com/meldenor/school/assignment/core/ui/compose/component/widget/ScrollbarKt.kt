/*
 * Draws a scrollbar thumb over a vertically scrolling area from the current ScrollState. The
 * composed block turns the scroll state into an animated opacity. The draw step sizes and places
 * the thumb from the ratio of viewport height to total content height. The draw modifier comes
 * before verticalScroll(state), so it measures the fixed viewport rather than the scrolled
 * content, and the thumb stays in place while the content moves.
 */
package com.meldenor.school.assignment.core.ui.compose.component.widget

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import kotlin.math.max

import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing

// Vertically scrollable modifier that draws a fading scrollbar along the end edge.
fun Modifier.verticalScrollWithScrollbar(
    state: ScrollState,
    padding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = Spacing.SIZE_8.size)
): Modifier = composed {
    // The thumb fades out to 0 when the content fits and neither direction can scroll, and it
    // shows at 0.8 otherwise.
    val targetAlpha = if(state.canScrollForward || state.canScrollBackward) 0.8f else 0f
    // It fades in quickly (150 ms) while a scroll is active and fades out more slowly (500 ms)
    // once scrolling stops.
    val duration = if(state.isScrollInProgress) 150 else 500
    val alpha by animateFloatAsState(targetValue = targetAlpha, animationSpec = tween(durationMillis = duration), label = "ScrollbarAnimation")

    drawWithContent {
        drawContent()

        val paddingTopPx = padding.calculateTopPadding().toPx()
        val paddingBottomPx = padding.calculateBottomPadding().toPx()
        val paddingEndPx = padding.calculateEndPadding(layoutDirection).toPx()

        val viewportHeight = size.height
        val viewportWidth = size.width

        // Total content height is maxValue plus the viewport height, floored at 0.001 so the
        // divisions below never divide by zero.
        val virtualViewportHeight = max(state.maxValue + viewportHeight, 0.001f)

        val scrollbarWidth = 4.dp.toPx()
        // The thumb's share of the viewport equals the visible fraction of the content, minus the
        // vertical padding. For example, a viewport of 1000 with maxValue 1000 gives 1000 / 2000 *
        // 1000 = 500, less top and bottom padding.
        val scrollbarHeight = viewportHeight / virtualViewportHeight * viewportHeight - (paddingBottomPx + paddingTopPx)
        // Continuing that example, value 1000 puts the top at 500 + top padding, so the thumb's
        // bottom lands at 1000 minus bottom padding.
        val scrollbarOffsetY = viewportHeight * state.value / virtualViewportHeight + paddingTopPx
        // X is measured from the right edge, inset by the thumb width and the end padding.
        val scrollbarOffsetX = viewportWidth - scrollbarWidth - paddingEndPx

        // The color's 0.25 alpha is multiplied by the animated alpha.
        drawRoundRect(
            color = Color.black.copy(alpha = 0.25f),
            topLeft = Offset(scrollbarOffsetX, scrollbarOffsetY),
            size = Size(scrollbarWidth, scrollbarHeight),
            alpha = alpha
        )
    }
}.verticalScroll(state)
