/*
 * Singleton lesson view effect with no payload that requests the dashboard.
 */
package com.meldenor.school.assignment.ui.study.v2

object OpenDashboard : LessonViewEffect()
