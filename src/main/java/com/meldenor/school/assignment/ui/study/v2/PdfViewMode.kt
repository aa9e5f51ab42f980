package com.meldenor.school.assignment.ui.study.v2

/**
 * HIDDEN is set by showLoading and showError in LessonViewStateData.
 */
enum class PdfViewMode {
    /**
     * PDF is shown with Video
     */
    WITH_VIDEO,

    /**
     * PDF is shown in a full screen
     */
    FULL_SCREEN,

    /**
     * PDF is hidden
     */
    HIDDEN
}
