package com.meldenor.learn.model.converter

import com.meldenor.learn.model.DownloadInfo

object DownloadInfoConverter {
    @JvmStatic
    fun fromJson(json: String?): com.meldenor.schema.DownloadInfo? =
        learnGson.fromJson(json, com.meldenor.schema.DownloadInfo::class.java)

    /**
     * The info is looked up by its uri, stored in the URL column.
     */
    @JvmStatic
    fun convert(info: com.meldenor.schema.DownloadInfo): DownloadInfo =
        DownloadInfo(0, info.userId, info.uri, learnGson.toJson(info))
}
