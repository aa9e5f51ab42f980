package com.meldenor.school.assignment.core.ui.util

/**
 * Bundle of screen metrics data
 */
data class ScreenMetrics(
    val width: Int,
    val height: Int,
    val xdpi: Float,
    val ydpi: Float,
    val density: Float,
)
