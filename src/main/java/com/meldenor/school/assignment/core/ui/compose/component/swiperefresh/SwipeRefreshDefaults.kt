/*
 * Fixed dp sizes for the swipe-refresh indicator and its arrow.
 */
package com.meldenor.school.assignment.core.ui.compose.component.swiperefresh

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SwipeRefreshDefaults {
    val indicatorSize: Dp = 80.dp
    val arrowSize: Dp = 56.dp
}
