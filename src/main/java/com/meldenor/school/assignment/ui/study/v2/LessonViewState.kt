/*
 * Immutable snapshot of the lesson screen state, with defaults for orientation, PDF mode, video
 * fullscreen and error; change it with copy.
 */
package com.meldenor.school.assignment.ui.study.v2

import com.meldenor.school.assignment.lib.error.UserReadableError

data class LessonViewState(
  val isLoading: Boolean,
  val courseName: String,
  val topicName: String,
  val orientation: Int = 0,
  val startNavigationEnabled: Boolean,
  val endNavigationEnabled: Boolean,
  val pdfViewMode: PdfViewMode = PdfViewMode.HIDDEN,
  val videoFullscreen: Boolean = false,
  val error: UserReadableError? = null,
)
