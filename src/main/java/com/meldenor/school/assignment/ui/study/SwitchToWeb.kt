/*
 * Lesson view effect with no data; as a data object it has one instance.
 */
package com.meldenor.school.assignment.ui.study

data object SwitchToWeb : LessonViewEffect()
