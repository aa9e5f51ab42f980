/*
 * Serves the downloaded-video local data source by delegating each call to the older
 * DownloadedVideoRepository.
 */
package com.meldenor.school.assignment.core.data.local.datasource.video

import com.meldenor.schema.DownloadedVideoChapter
import com.meldenor.school.assignment.core.data.repository.downloadedvideo.DownloadedVideoLocalDataSource
import com.meldenor.school.assignment.core.data.repository.legacyApiCall
import com.meldenor.school.assignment.model.repository.DownloadedVideoRepository
import com.meldenor.school.assignment.data.DataResult

class DownloadedVideoLocalDataSourceImpl(
    private val oldRepository: DownloadedVideoRepository
): DownloadedVideoLocalDataSource {
    /**
     * Deletion is passed straight through with no DataResult wrapping, so any exception reaches
     * the caller.
     */
    override suspend fun deleteByIds(videoIds: List<String>) {
        oldRepository.deleteDownloadedVideos(videoIds)
    }

    override suspend fun getAllDownloadedVideos(): DataResult<List<DownloadedVideoChapter>> {
        // Unlike deletion, the read goes through legacyApiCall, which produces the DataResult this
        // interface returns.
        return legacyApiCall { oldRepository.getDownloadedVideos() }
    }
}
