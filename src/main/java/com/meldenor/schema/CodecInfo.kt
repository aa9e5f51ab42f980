package com.meldenor.schema

import android.media.MediaCodecInfo

/**
 * One media codec of the device, as logged with the device configuration.
 */
data class CodecInfo(
    val name: String,
    val isEncoder: Boolean,
    val supportedTypes: List<String>
) {
    companion object {
        fun from(info: MediaCodecInfo): CodecInfo =
            CodecInfo(info.name, info.isEncoder, info.supportedTypes.toList())
    }
}
