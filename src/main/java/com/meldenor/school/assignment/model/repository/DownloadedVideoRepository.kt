package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.DownloadedVideoChapter

interface DownloadedVideoRepository {

    /**
     * One chapter per downloaded video, the most recently updated first.
     */
    suspend fun getDownloadedVideos(): List<DownloadedVideoChapter>

    /**
     * Deletes the downloaded videos that match the specified ids.
     */
    suspend fun deleteDownloadedVideos(videoIds: List<String>)
}
