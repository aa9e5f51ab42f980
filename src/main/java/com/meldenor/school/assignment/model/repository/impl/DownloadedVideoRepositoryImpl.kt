/*
 * Lists downloaded video chapters from VideoManager and passes deletions to it one id at a time.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.DownloadedVideoChapter
import com.meldenor.school.assignment.model.VideoManager
import com.meldenor.school.assignment.model.repository.DownloadedVideoRepository

class DownloadedVideoRepositoryImpl(
    private val videoManager: VideoManager
) : DownloadedVideoRepository
{
    // The first chapter per videoId wins, then results sort by newest updatedTs:
    // (v1,5),(v1,9),(v2,7) gives (v2,7),(v1,5).
    override suspend fun getDownloadedVideos(): List<DownloadedVideoChapter> =
        videoManager.getDownloadedChapters().distinctBy { chapter -> chapter.videoId }.sortedByDescending { chapter -> chapter.updatedTs }

    override suspend fun deleteDownloadedVideos(videoIds: List<String>) {   // delete download videos
         videoIds.forEach { videoManager.observeRemovals(it) }

    }
}
