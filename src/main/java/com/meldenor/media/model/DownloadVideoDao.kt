/*
 * Stores and retrieves downloaded videos, their chapters and download info through three injected
 * DAOs supplied by Requirements. Saves convert schema objects before inserting, while lookups
 * return DAO results unchanged. consumeVideo is the removal path: it reads a video, deletes its
 * chapters and the video, then passes the copy it read to a consumer. forEachVideoId and
 * forEachVideo repeat this for each id, so iterating also removes every video it visits.
 */
package com.meldenor.media.model

import com.meldenor.learn.model.converter.DownloadInfoConverter
import com.meldenor.learn.model.converter.DownloadedVideoChapterConverter
import com.meldenor.learn.model.converter.DownloadedVideoConverter
import com.meldenor.learn.model.dao.DownloadInfoDao
import com.meldenor.learn.model.dao.DownloadedVideoChapterDao
import com.meldenor.learn.model.dao.DownloadedVideoDao
import com.meldenor.schema.DownloadInfo
import com.meldenor.schema.DownloadedVideo
import com.meldenor.schema.DownloadedVideoChapter
import com.meldenor.school.assignment.function.Consumer

class DownloadVideoDao(requirements: Requirements) {
    private val downloadedVideoDao: DownloadedVideoDao = requirements.downloadedVideoDao
    private val downloadedVideoChapterDao: DownloadedVideoChapterDao = requirements.downloadedVideoChapterDao
    private val downloadInfoDao: DownloadInfoDao = requirements.downloadInfoDao

    /**
     * Each save runs the matching converter first; nothing here makes the three saves depend on
     * one another or on call order.
     */
    fun saveVideo(video: DownloadedVideo) {
        downloadedVideoDao.insert(DownloadedVideoConverter.convert(video))
    }

    fun saveChapter(chapter: DownloadedVideoChapter) {
        downloadedVideoChapterDao.insert(DownloadedVideoChapterConverter.convert(chapter))
    }

    fun saveInfo(info: DownloadInfo) {
        downloadInfoDao.insert(DownloadInfoConverter.convert(info))
    }

    fun getVideo(videoId: String): DownloadedVideo? {
        return downloadedVideoDao.getByVideoId(videoId)
    }

    fun getInfo(url: String): DownloadInfo? {
        return downloadInfoDao.getByUrl(url)
    }

    fun getVideos(): List<DownloadedVideo> {
        return downloadedVideoDao.getAll()
    }

    fun getChapters(): List<DownloadedVideoChapter> {
        return downloadedVideoChapterDao.getAll()
    }

    fun getInfos(): List<DownloadInfo> {
        return downloadInfoDao.getAll()
    }

    fun removeInfo(url: String) {
        downloadInfoDao.deleteByUrl(url)
    }

    // Deletes the video and its chapters, then hands the removed video to the consumer if it existed.
    fun consumeVideo(videoId: String, consumer: Consumer<DownloadedVideo>) {
        // The lookup must come before both deletes, otherwise the video would already be gone and
        // the consumer would never be called.
        val downloadedVideo = downloadedVideoDao.getByVideoId(videoId)
        // Chapters are deleted for the id even when no video row is found, so chapters without a
        // video are cleared too.
        downloadedVideoChapterDao.deleteByVideoId(videoId)
        downloadedVideoDao.deleteByVideoId(videoId)
        if (downloadedVideo != null) {
            consumer.apply(downloadedVideo)
        }
    }

    fun forEachVideoId(videoIds: Array<String>, consumer: Consumer<DownloadedVideo>) {
        for (videoId in videoIds) {
            consumeVideo(videoId, consumer)
        }
    }

    fun forEachVideo(consumer: Consumer<DownloadedVideo>) {
        // All ids are fetched up front, then each video is read and deleted in turn; an empty
        // table calls the consumer zero times.
        val videoIds = downloadedVideoDao.getAllVideoIds()
        forEachVideoId(videoIds, consumer)
    }

    interface Requirements {
        val downloadedVideoDao: DownloadedVideoDao
        val downloadedVideoChapterDao: DownloadedVideoChapterDao
        val downloadInfoDao: DownloadInfoDao
    }
}
