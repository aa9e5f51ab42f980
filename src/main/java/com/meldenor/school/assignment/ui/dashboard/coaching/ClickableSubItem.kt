package com.meldenor.school.assignment.ui.dashboard.coaching

/**
 * Marker for clickable sub items.
 */
sealed interface ClickableSubItem
