/*
 * Immutable record linking userId and videoId to a filePath; @JvmField exposes each property to
 * Java as a plain field.
 */
package com.meldenor.schema

data class DownloadedVideo(
    @JvmField val userId: String,
    @JvmField val videoId: String,
    @JvmField val filePath: String,
    @JvmField val fileSize: Long = 0,
    @JvmField val updatedTs: Long = 0,
    @JvmField val videoStillImagePath: String? = null,
    @JvmField val cipherVersion: Int = 0
)
