/*
 * Singleton lesson view effect with no payload that requests switching to web.
 */
package com.meldenor.school.assignment.ui.study.v2

object SwitchToWeb : LessonViewEffect()
