package com.meldenor.school.assignment.ui.dashboard.coaching

/**
 * True for an empty list or one holding no Assignment entries.
 */
fun List<CoachingTodo>.hasNoAssignments(): Boolean = filterIsInstance<CoachingTodo.Assignment>().isEmpty()
