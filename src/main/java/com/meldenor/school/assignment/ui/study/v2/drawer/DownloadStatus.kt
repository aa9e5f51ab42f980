package com.meldenor.school.assignment.ui.study.v2.drawer

/**
 * NOT_SUPPORTED differs from ERROR: offline playback is unavailable, not a failed download.
 */
enum class DownloadStatus {

    /**
     * Represents the default state.
     */
    NONE,

    /**
     * Represents the in progress state.
     */
    IN_PROGRESS,

    /**
     * Represents the completed state.
     */
    COMPLETE,

    /**
     * Represents the error state.
     */
    ERROR,

    /**
     * Represents the state if offline playback is not available.
     */
    NOT_SUPPORTED
}
