/*
 * Base type for the one-off effects a lesson screen can emit.
 */
package com.meldenor.school.assignment.ui.study

sealed class LessonViewEffect
