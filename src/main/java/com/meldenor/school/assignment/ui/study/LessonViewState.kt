/*
 * Immutable snapshot of the lesson screen. Derived flags let full-screen video override the stored
 * navigation and content settings.
 */
package com.meldenor.school.assignment.ui.study

import android.content.res.Configuration
import com.meldenor.school.assignment.lib.error.UserReadableError

data class LessonViewState(
    val isLoading: Boolean,
    val courseName: String,
    val topicName: String,
    val orientation: Int = Configuration.ORIENTATION_UNDEFINED,
    val startNavigationEnabled: Boolean,
    val endNavigationEnabled: Boolean,
    val isBookmarked: Boolean,
    val toggleBookmarkEnabled: Boolean,
    val pdfViewMode: PdfViewMode = PdfViewMode.HIDDEN,
    val videoFullscreen: Boolean = false,
    val error: UserReadableError? = null,
) {
    /**
     * Example: start enabled, end disabled, not fullscreen gives true. Any fullscreen video gives
     * false.
     */
    val canNavigate get() = (startNavigationEnabled || endNavigationEnabled) && videoFullscreen.not()
    val canNavigateStart get() = startNavigationEnabled && videoFullscreen.not()
    val canNavigateEnd get() = endNavigationEnabled && videoFullscreen.not()
    /**
     * Content shows only when loading has finished, there is no error and no video is fullscreen.
     */
    val isContentVisible get() = isLoading.not() && error == null && videoFullscreen.not()
}
