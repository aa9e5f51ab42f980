package com.meldenor.school.assignment.ui.study.v2.read_aloud_training

/**
 * A view effect that carries no data, declared as a singleton object.
 */
object Stop : ViewEffect()
