/*
 * Collects device facts (supported ABIs, media codecs, screen size and density) and sends them as
 * one DEVICE_CONFIGURATION event through the shared Logger. The ABI and codec lists are serialized
 * to JSON once, on first use, and then cached. Either one becomes null if serialization throws.
 * The screen size is read again on every call.
 */
package com.meldenor.school.assignment.firebase.analytics

import android.content.Context
import android.media.MediaCodecList
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import com.meldenor.schema.CodecInfo
import com.meldenor.school.assignment.lib.JsonUtil

object DeviceConfiguration {

    /**
     * Serializes Build.SUPPORTED_ABIS as a JSON array of strings.
     */
    private val cpuAbi: String? by lazy {
        runCatching {
            JsonUtil.defaultGson.toJson(Build.SUPPORTED_ABIS)
        }.getOrNull()
    }

    /**
     * Computed once per process, and any exception yields null so that logging still proceeds.
     */
    private val codecInfoJsonString: String? by lazy {
        return@lazy runCatching {
            val mediaCodecList = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
            val codecInfoList =
                mediaCodecList.map { CodecInfo.from(it) }

            JsonUtil.defaultGson.toJson(codecInfoList)
        }.getOrNull()
    }

    // Falls back to (-1, -1) when the window size cannot be determined
    private fun getScreenSize(context: Context): Size {
        return try {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            // From API 30 the maximum window bounds are used instead of the deprecated display
            // metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = windowManager.maximumWindowMetrics
                Size(windowMetrics.bounds.width(), windowMetrics.bounds.height())
            } else {
                val displayMetrics = DisplayMetrics()
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
            }
        } catch (e: Exception) {
            Size(-1, -1)
        }
    }

    /**
     * Logger.getOrCreateInstance must have run first, because getInstance reads a lateinit field.
     */
    fun logDeviceConfiguration(context: Context) {
        val screenSize = getScreenSize(context)
        val config = context.resources.configuration
        Logger.getInstance()
            .log(
                Event.newBuilder()
                    .setType(Event.Type.DEVICE_CONFIGURATION)
                    .setCodecInfo(codecInfoJsonString)
                    .setScreenWidth(screenSize.width)
                    .setScreenHeight(screenSize.height)
                    .setScreenDensity(config.densityDpi)
                    .setAbi(cpuAbi)
            )
    }
}
