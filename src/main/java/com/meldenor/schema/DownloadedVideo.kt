package com.meldenor.schema

/**
 * fileSize, updatedTs and cipherVersion default to zero when not supplied.
 */
data class DownloadedVideo(
    val userId: String,
    val videoId: String,
    val filePath: String,
    val fileSize: Long = 0,
    val updatedTs: Long = 0,
    val videoStillImagePath: String? = null,
    val cipherVersion: Int = 0
)
