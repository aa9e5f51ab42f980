package com.meldenor.school.assignment.model.repository

interface DownloadedVideoRepository {

    /**
     * The result is untyped and nullable, so callers must cast what they receive.
     */
    suspend fun getDownloadedVideos(): Any?

    /**
     * Deletes the downloaded videos that match the specified ids.
     */
    suspend fun deleteDownloadedVideos(videoIds: List<String>): Any?
}
