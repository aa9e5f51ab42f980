/*
 * fromJson parses the JSON column back to a schema chapter; convert copies chapterId, videoId and
 * userId into a row with id 0 beside the full JSON.
 */
package com.meldenor.learn.model.converter

import com.meldenor.learn.model.DownloadedVideoChapter

object DownloadedVideoChapterConverter {
    @JvmStatic
    fun fromJson(json: String?): com.meldenor.schema.DownloadedVideoChapter? =
        learnGson.fromJson(json, com.meldenor.schema.DownloadedVideoChapter::class.java)

    @JvmStatic
    fun convert(chapter: com.meldenor.schema.DownloadedVideoChapter): DownloadedVideoChapter =
        DownloadedVideoChapter(0, chapter.chapterId, chapter.videoId, chapter.userId, learnGson.toJson(chapter))
}
