/*
 * Declares the contract for loading downloaded videos into a result, deleting them by id, and
 * observing the chapter list as a flow.
 */
package com.meldenor.school.assignment.core.data.repository.downloadedvideo

import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.schema.DownloadedVideoChapter

import kotlinx.coroutines.flow.Flow

interface DownloadedVideoRepository {
    suspend fun fetchDownloadedVideo(): RequestResult

    suspend fun deleteDownloadedVideoByIds(videoIds: List<String>)

    fun getDownloadedVideosFlow(shouldSort: Boolean): Flow<List<DownloadedVideoChapter>>
}
