/*
 * fromJson parses the JSON column back to a schema video; convert copies videoId and userId into a
 * row with id 0 beside the full JSON.
 */
package com.meldenor.learn.model.converter

import com.meldenor.learn.model.DownloadedVideo

object DownloadedVideoConverter {
    @JvmStatic
    fun fromJson(json: String?): com.meldenor.schema.DownloadedVideo? =
        learnGson.fromJson(json, com.meldenor.schema.DownloadedVideo::class.java)

    @JvmStatic
    fun convert(video: com.meldenor.schema.DownloadedVideo): DownloadedVideo =
        DownloadedVideo(0, video.videoId, video.userId, learnGson.toJson(video))
}
