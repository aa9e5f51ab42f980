package com.meldenor.school.assignment.ui.study.v2.read_aloud_training

/**
 * Sealed base for one-off view effects such as Stop, so a when over its subtypes can be
 * exhaustive.
 */
sealed class ViewEffect
