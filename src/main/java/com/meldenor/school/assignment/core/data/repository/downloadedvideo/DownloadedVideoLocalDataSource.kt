/*
 * Declares the local storage contract for listing downloaded video chapters and deleting them by
 * id.
 */
package com.meldenor.school.assignment.core.data.repository.downloadedvideo

import com.meldenor.school.assignment.data.DataResult
import com.meldenor.schema.DownloadedVideoChapter

interface DownloadedVideoLocalDataSource {
    suspend fun getAllDownloadedVideos(): DataResult<List<DownloadedVideoChapter>>
    suspend fun deleteByIds(videoIds: List<String>)
}
