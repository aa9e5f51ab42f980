/*
 * Turns downloaded video chapters into a flat list of display rows. Each chapter becomes a Video
 * whose selection flag comes from a list of selected video ids. With sorting on, videos are
 * grouped by course name and each group is preceded by one Header row.
 */
package com.meldenor.school.assignment.students.downloadedvideo

import com.meldenor.schema.DownloadedVideoChapter

sealed interface DownloadedVideoUiModel {

    data class Video(
        val courseName: String,
        val topicId: String,
        val videoId: String,
        val bundleName: String,
        val topicName: String,
        val thumbnailURL: String,
        val chapterName: String,
        val chapterIndex: Int,
        val isSelected: Boolean,
    ) : DownloadedVideoUiModel {
        companion object {

            /**
             * Null string fields become empty strings; a chapter counts as selected when its
             * videoId appears in selectedVideoList.
             */
            fun fromChapter(chapter: DownloadedVideoChapter, selectedVideoList: List<String>): Video {
                return Video(
                    courseName = chapter.courseName.orEmpty(),
                    topicId = chapter.topicId.orEmpty(),
                    videoId = chapter.videoId.orEmpty(),
                    bundleName = chapter.bundleName.orEmpty(),
                    topicName = chapter.topicName.orEmpty(),
                    thumbnailURL = chapter.presenterImageUrl.orEmpty(),
                    chapterName = chapter.chapterName.orEmpty(),
                    chapterIndex = chapter.chapterIndex,
                    isSelected = selectedVideoList.contains(chapter.videoId),
                )
            }
        }
    }

    data class Header(val courseName: String) : DownloadedVideoUiModel

    companion object {
        fun toUiModelList(
            downloadedVideoChapterList: List<DownloadedVideoChapter>,
            isSorterEnabled: Boolean,
            selectedVideoList: List<String>,
        ): List<DownloadedVideoUiModel> {
            val videoUiModels = downloadedVideoChapterList.map { downloadedVideoChapter ->
                Video.fromChapter(downloadedVideoChapter, selectedVideoList)
            }

            // Without sorting, the result keeps the input chapter order and has no Header rows.
            if (!isSorterEnabled) return videoUiModels

            // Each course gets a header followed by its videos, in first-seen order
            val groupedVideos = videoUiModels.groupBy {
                it.courseName
            }

            // Example: courses A, B, A in that order give [Header A, A1, A2, Header B, B1],
            // keeping input order within each group.
            return mutableListOf<DownloadedVideoUiModel>().apply {
                groupedVideos.forEach {
                    add(Header(courseName = it.key))
                    addAll(it.value)
                }
            }
        }
    }
}
