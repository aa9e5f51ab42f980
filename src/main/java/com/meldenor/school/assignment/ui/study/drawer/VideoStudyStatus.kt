/*
 * Pairs a study status with a progress value that defaults to zero.
 */
package com.meldenor.school.assignment.ui.study.drawer

data class VideoStudyStatus(
    val status:StudyStatus,
    val progress: Int = 0
)
