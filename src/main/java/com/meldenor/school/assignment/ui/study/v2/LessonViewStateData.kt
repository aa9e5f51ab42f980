/*
 * Holds the lesson screen's LessonViewState as LiveData, starting from defaultState, and replaces
 * it with modified copies so observers receive each change. Each setter copies the current value,
 * so any field it does not name keeps its earlier value. Because these setters use setValue,
 * LiveData requires them to be called on the main thread.
 */
package com.meldenor.school.assignment.ui.study.v2

import androidx.lifecycle.LiveData
import com.meldenor.schema.Topic
import com.meldenor.school.assignment.lib.error.UserReadableError

class LessonViewStateData : LiveData<LessonViewState>(defaultState) {
    fun resetState() {
        value = defaultState
    }

    /**
     * Replaces the course name with an empty string and shows errorTitle in the topic slot, while
     * disabling both navigation buttons and hiding the PDF.
     */
    fun showError(errorTitle: String, error: UserReadableError) {
        this.value = this.value?.copy(
            isLoading = false,
            courseName = "",
            topicName = errorTitle,
            startNavigationEnabled = false,
            endNavigationEnabled = false,

            pdfViewMode = PdfViewMode.HIDDEN,
            error = error
        )
    }

    /**
     * Clears any earlier error so a stale error is not shown while loading; setTopic also clears
     * it.
     */
    fun showLoading() {
        this.value = this.value?.copy(
            isLoading = true,
            pdfViewMode = PdfViewMode.HIDDEN,
            error = null
        )
    }

    fun setCurrentIndex(index: Int) {
        this.value = this.value?.copy(orientation = index)
    }

    fun setPdfViewMode(pdfViewMode: PdfViewMode) {
        this.value = this.value?.copy(pdfViewMode = pdfViewMode)
    }

    fun setTopic(topic: Topic) {
        this.value = this.value?.copy(
            isLoading = false,
            courseName = topic.courseName,
            topicName = topic.name,
            error = null
        )
    }

    fun setDrawerOpen(isDrawerOpen: Boolean) {
        this.value = this.value?.copy(videoFullscreen = isDrawerOpen)
    }

    fun setButtonStates(
        startNavigationEnabled: Boolean,
        endNavigationEnabled: Boolean
    ) {
        this.value = this.value?.copy(
            startNavigationEnabled = startNavigationEnabled,
            endNavigationEnabled = endNavigationEnabled
        )
    }
}
