/*
 * Sealed base of view effects such as Error, Play and Stop, so a when over it can be exhaustive.
 */
package com.meldenor.school.assignment.ui.study.read_aloud_training

sealed class ViewEffect
