/*
 * Sealed base type for one-off lesson screen effects; it declares no members.
 */
package com.meldenor.school.assignment.ui.study.v2

sealed class LessonViewEffect {
}
