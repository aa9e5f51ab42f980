/*
 * Loads downloaded video chapters from the local source on the IO dispatcher and stores the list
 * in an in-memory cache under a single key. The flow reads from that cache, and deletion reloads
 * the list so that the cache is refreshed.
 */
package com.meldenor.school.assignment.core.data.repository.downloadedvideo

import com.meldenor.schema.DownloadedVideoChapter
import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.model.result.RequestResult

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * ----------------------------------------------------------------------------
 *
 *      1. This is the concrete implementation of [DownloadedVideoRepository].
 *      2. It handles logic and on-memory caching
 *
 * ----------------------------------------------------------------------------
 */
class DownloadedVideoRepositoryImpl(
    private val downloadedVideoLocalDataSource: DownloadedVideoLocalDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : DownloadedVideoRepository {

    override suspend fun fetchDownloadedVideo(): RequestResult = withContext(ioDispatcher) {
        // The lambda writes the loaded chapters into the cache, and callers receive the
        // RequestResult from toRequestResult.
        return@withContext downloadedVideoLocalDataSource.getAllDownloadedVideos().toRequestResult { videos ->
            inMemoryDataSource.put(KeyDownloadedVideoList, videos)
        }
    }

    override suspend fun deleteDownloadedVideoByIds(videoIds: List<String>) {
        downloadedVideoLocalDataSource.deleteByIds(videoIds)
        // Reloads after deleting so that the cached list drops the removed ids, and the fetch
        // result is ignored here.
        fetchDownloadedVideo()
    }

    override fun getDownloadedVideosFlow(
        shouldSort: Boolean
    ): Flow<List<DownloadedVideoChapter>> {
        return inMemoryDataSource.observe(KeyDownloadedVideoList).map { list ->
            if (shouldSort) {
                // Sorts by courseId, then topicId, then chapterId, so (course 1, topic 2) comes
                // before (course 1, topic 3) whatever their chapter ids are.
                list.sortedWith(
                    compareBy(
                        { it.courseId },
                        { it.topicId },
                        { it.chapterId }
                    )
                )
            } else {
                list
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * This is the key shared by the cache write in fetch and the flow read, and its type parameter
     * fixes the value type.
     */
    data object KeyDownloadedVideoList :
        InMemoryDataSource.CacheKey<List<DownloadedVideoChapter>>
}
