/*
 * Pairs a download status with a progress value that defaults to 0.
 */
package com.meldenor.school.assignment.ui.study.v2.drawer

data class VideoDownloadStatus(
    val status: DownloadStatus,
    val progress: Int = 0
)
