/*
 * Exception that carries screen metrics, using their toString as its message.
 */
package com.meldenor.school.assignment.core.ui.util

internal data class IncorrectScreenSizeCalculationException(
    private val screenMetrics: ScreenMetrics
) : Exception(screenMetrics.toString())
