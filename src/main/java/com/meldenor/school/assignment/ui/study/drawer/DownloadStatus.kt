/*
 * Possible states of a download, from NONE through completion, failure or NOT_SUPPORTED.
 */
package com.meldenor.school.assignment.ui.study.drawer

enum class DownloadStatus {
    NONE,
    IN_PROGRESS,
    COMPLETE,
    ERROR,
    NOT_SUPPORTED
}
