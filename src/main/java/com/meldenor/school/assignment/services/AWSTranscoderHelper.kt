/*
 * Picks a video URL from the video's download or streaming source lists. It maps a Quality value
 * to a label and takes the first source whose quality string equals that label. A download request
 * for AUTO is logged and served with the MIDDLE source instead, while streaming looks up AUTO
 * directly. A missing list or an unmatched label throws IllegalStateException.
 */
package com.meldenor.school.assignment.services

import com.meldenor.schema.Video
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.ui.media.Quality
import timber.log.Timber

object AWSTranscoderHelper {

    /**
     * Labels must equal the sources' quality strings exactly, and HIGHEST is matched against hd.
     */
    private val qualityLabels = mapOf(
        Quality.AUTO to "auto",
        Quality.LOW to "low",
        Quality.MIDDLE to "middle",
        Quality.HIGH to "high",
        Quality.HIGHEST to "hd"
    )

    @JvmStatic
    fun getDownloadUrl(video: Video, quality: Quality): String {
        val sources = video.qualities?.download
            ?: throw IllegalStateException("Download Quality sources are not provided in the video")

        // Use MIDDLE source if media cannot provide AUTO provision for download.
        return if (quality != Quality.AUTO) {
            findUrlForSpecificQuality(sources, quality)
        } else {
            Crashlytics.log("Unsupported quality AUTO used to get video download URL, fallback to MIDDLE")
            findUrlForSpecificQuality(sources, Quality.MIDDLE)
        }
    }

    @JvmStatic
    fun getStreamingUrl(video: Video, quality: Quality): String {
        val sources = video.qualities?.streaming
            ?: throw IllegalStateException("Streaming Quality sources are not provided in the video")

        return findUrlForSpecificQuality(sources, quality)
    }

    private fun findUrlForSpecificQuality(sources: List<Video.Quality>, quality: Quality): String {
        // When several sources share a label, the earliest one in list order wins.
        return sources.firstOrNull { qualityLabels[quality] == it.quality }?.url
            ?: run {
                Timber.e("findUrlForSpecificQuality: Cannot find url for given quality $quality")
                throw IllegalStateException("findUrlForSpecificQuality: Cannot find url for given quality $quality")
            }
    }
}
