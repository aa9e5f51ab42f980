/*
 * Extends SimpleExoPlayer so that playback speed can be read and set as a percentage, and so that
 * a registered listener is called before seeks made through seekTo(windowIndex, positionMs).
 * setPlaybackParameters stores the parameters in L, which r0 and s0 read. t0 goes through
 * setPlaybackParameters, so L stays in step with what it sets. The base player runs on the main
 * looper with the default clock.
 */
package com.google.android.exoplayer2

import android.content.Context
import android.os.Looper

import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Clock

class QExoPlayer @JvmOverloads constructor(context: Context,
                 renderersFactory: RenderersFactory,
                 trackSelector: TrackSelector = DefaultTrackSelector(context),
                 loadControl: LoadControl = DefaultLoadControl(),
                 bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context),
                 analyticsCollector: AnalyticsCollector = AnalyticsCollector(Clock.DEFAULT))
    : SimpleExoPlayer(
        context,
        renderersFactory,
        trackSelector,
        loadControl,
        bandwidthMeter,
        analyticsCollector,
        Clock.DEFAULT,
        Looper.getMainLooper()) {

    private var K: SeekEventListener? = null
    private var L: PlaybackParameters = PlaybackParameters.DEFAULT

    override fun seekTo(windowIndex: Int, positionMs: Long) {
        // The listener is called before the base player starts the seek. When no listener is set,
        // nothing is called.
        K?.s()
        super.seekTo(windowIndex, positionMs)
    }

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters?) {
        // A null argument is stored as DEFAULT so that r0 and s0 never read null, but the original
        // argument, null included, is still passed on to the base player.
        L = playbackParameters ?: PlaybackParameters.DEFAULT
        super.setPlaybackParameters(playbackParameters)
    }

    // Playback speed in percent
    fun r0(): Int = (L.speed * 100).toInt()
    /**
     * Returns the raw speed factor. For example, 1.5 here gives 150 from r0, because r0 multiplies
     * by 100 and truncates.
     */
    fun s0() : Float = L.speed
    // Sets the playback speed from a percent value, keeping the pitch unchanged
    fun t0(percent: Int) = setPlaybackParameters(PlaybackParameters(percent.toFloat() / 100, 1f))
    /**
     * Replaces any earlier listener, and null removes it.
     */
    fun u0(seekEventListener: SeekEventListener?) {
        this.K = seekEventListener
    }

    interface SeekEventListener {
        fun s()
    }
}
