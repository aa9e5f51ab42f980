/*
 * LiveData that holds the lesson screen state and starts from defaultState. Each setter replaces
 * the whole value with a copy that changes only its own fields.
 */
package com.meldenor.school.assignment.ui.study

import androidx.lifecycle.LiveData
import com.meldenor.schema.Topic
import com.meldenor.school.assignment.lib.error.UserReadableError

class LessonViewStateData : LiveData<LessonViewState>(defaultState) {
    fun setNavigationEnabled(startNavigationEnabled: Boolean, endNavigationEnabled: Boolean) {
        // The ?. means nothing changes if the value was ever null. Starting from defaultState
        // keeps it non-null.
        value = value?.copy(
            startNavigationEnabled = startNavigationEnabled,
            endNavigationEnabled = endNavigationEnabled,
        )
    }

    /**
     * Brings back loading mode and clears the course, topic, bookmark, PDF and fullscreen fields.
     */
    fun resetState() {
        value = defaultState
    }

    fun setBookmarked(isBookmarked: Boolean) {
        value = value?.copy(
            isBookmarked = isBookmarked,
        )
    }

    /**
     * Puts the error title in topicName, clears the course name and turns off navigation and the
     * PDF. Bookmark and fullscreen fields are kept.
     */
    fun showError(errorTitle: String, error: UserReadableError) {
        value = value?.copy(
            isLoading = false,
            courseName = "",
            topicName = errorTitle,
            startNavigationEnabled = false,
            endNavigationEnabled = false,
            pdfViewMode = PdfViewMode.HIDDEN,
            error = error,
        )
    }

    /**
     * Clears any earlier error and hides the PDF, but leaves course and topic names shown.
     */
    fun showLoading() {
        value = value?.copy(
            isLoading = true,
            pdfViewMode = PdfViewMode.HIDDEN,
            error = null,
        )
    }

    fun setOrientation(orientation: Int) {
        value = value?.copy(orientation = orientation)
    }

    fun setPdfViewMode(pdfViewMode: PdfViewMode) {
        value = value?.copy(pdfViewMode = pdfViewMode)
    }

    fun setToggleBookmarkEnabled(toggleBookmarkEnabled: Boolean) {
        value = value?.copy(
            toggleBookmarkEnabled = toggleBookmarkEnabled,
        )
    }

    /**
     * Ends loading and clears the error, leaving navigation, bookmark and PDF mode as they were.
     */
    fun setTopic(topic: Topic) {
        value = value?.copy(
            isLoading = false,
            courseName = topic.courseName,
            topicName = topic.name,
            error = null,
        )
    }

    fun setVideoFullscreen(isFullscreen: Boolean) {
        value = value?.copy(videoFullscreen = isFullscreen)
    }
}
