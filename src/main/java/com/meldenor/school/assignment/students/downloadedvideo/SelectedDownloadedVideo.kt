/*
 * Pairs a topic id with a chapter index.
 */
package com.meldenor.school.assignment.students.downloadedvideo

data class SelectedDownloadedVideo(
    val topicId: String,
    val chapterIndex: Int,
)
