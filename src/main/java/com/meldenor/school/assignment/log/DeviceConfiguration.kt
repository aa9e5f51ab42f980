/*
 * Gathers the device's media codecs, screen size and density, and supported ABIs, and logs them as
 * one DEVICE_CONFIGURATION event through the shared Logger. Codec and ABI lists are turned into
 * JSON strings. A failure in any of the three steps leaves a null or an unfilled value in the
 * event, and the event is still logged.
 */
package com.meldenor.school.assignment.log

import android.content.Context
import android.media.MediaCodecList
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.meldenor.schema.CodecInfo
import com.meldenor.school.assignment.lib.JsonUtil

object DeviceConfiguration {
    fun logDeviceConfiguration(context: Context) {
        val codecInfos = encodeCodecInfos()
        val displayMetrics = getDisplayMetrics(context)
        val abi = encodeSupportedAbis()

        Logger.requireInstance().logBuilder(
            Event.builder()
                .type(Event.Type.DEVICE_CONFIGURATION)
                .codecInfo(codecInfos)
                .screenWidth(displayMetrics.widthPixels)
                .screenHeight(displayMetrics.heightPixels)
                .screenDensity(displayMetrics.densityDpi)
                .abi(abi)
        )
    }

    fun encodeCodecInfos(): String? = runCatching {
        // ALL_CODECS lists every codec on the device, not only those suited to normal playback.
        val codecInfos = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
        JsonUtil.toJson(codecInfos.map { CodecInfo.from(it) })
    }.getOrNull()

    private fun getDisplayMetrics(context: Context): DisplayMetrics =
        DisplayMetrics().also {
            // If the window service lookup fails, the error is swallowed and the event gets the
            // metrics' unfilled default values.
            runCatching {
                @Suppress("DEPRECATION")
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(it)
            }
        }

    fun encodeSupportedAbis(): String? = runCatching {
        JsonUtil.toJson(Build.SUPPORTED_ABIS)
    }.getOrNull()
}
