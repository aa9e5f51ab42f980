package com.meldenor.school.assignment.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

/**
 * This BroadcastReceiver watches the wired headset and notifies the callback when it is unplugged,
 * so that playback can stop before the sound comes out of the speaker.
 */
class WiredHeadsetStateReceiver(private val callback: Callback) : BroadcastReceiver() {

    /**
     * This is the Callback for WiredHeadsetStateReceiver
     */
    interface Callback {
        fun onHeadsetUnplugged()
    }

    private var registered = false

    /**
     * ACTION_HEADSET_PLUG is a sticky broadcast: registering delivers the current state at once,
     * which is ignored unless it says unplugged. Pair each call with unregister().
     */
    fun register(context: Context) {
        if (registered) return
        context.registerReceiver(this, IntentFilter(AudioManager.ACTION_HEADSET_PLUG))
        registered = true
    }

    fun unregister(context: Context) {
        if (!registered) return
        context.unregisterReceiver(this)
        registered = false
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != AudioManager.ACTION_HEADSET_PLUG || isInitialStickyBroadcast) return
        // "state" is 0 when unplugged, 1 when plugged.
        if (intent.getIntExtra("state", -1) == 0) {
            callback.onHeadsetUnplugged()
        }
    }
}
