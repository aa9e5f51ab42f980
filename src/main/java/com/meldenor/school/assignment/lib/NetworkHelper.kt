package com.meldenor.school.assignment.lib

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * Reads the device's active network from [ConnectivityManager]. A null context counts as offline.
 */
@Suppress("DEPRECATION")
object NetworkHelper {

    private fun activeNetworkInfo(context: Context?): NetworkInfo? =
        (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo

    /**
     * True when there is an active network and it is connected.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = activeNetworkInfo(context)?.isConnected == true

    @JvmStatic
    fun isConnected(context: Context?): Boolean = isNetworkAvailable(context)

    /**
     * True when the active, connected network is Wi-Fi, as downloads allowed on Wi-Fi only need.
     */
    @JvmStatic
    fun isWifiConnected(context: Context?): Boolean =
        activeNetworkInfo(context)?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } == true
}
