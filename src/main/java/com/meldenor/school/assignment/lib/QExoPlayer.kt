package com.meldenor.school.assignment.lib

import android.annotation.SuppressLint
import android.content.Context
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelectionArray
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

/**
 * Wrapper class for `ExoPlayer`.
 *
 * The `setPlaybackSpeedPercent()` function decouples the speed control
 * from `ExoPlayer`.
 *
 * See `ExoPlayer` for documentation about the methods in this class.
 */
@SuppressLint("UnsafeOptInUsageError")
class QExoPlayer @JvmOverloads constructor(
    context: Context,
    renderersFactory: RenderersFactory = DefaultRenderersFactory(context),
    trackSelector: TrackSelector = DefaultTrackSelector(context),
    loadControl: LoadControl = DefaultLoadControl(),
    bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context),
    analyticsCollector: AnalyticsCollector = DefaultAnalyticsCollector(Clock.DEFAULT),
) {

    private val player: ExoPlayer

    init {
        // Only the default factory gets this call. A caller-supplied custom factory is passed on
        // unchanged.
        if (renderersFactory is DefaultRenderersFactory) {
            renderersFactory.l(true)
        }

        player = ExoPlayer.Builder(context)
            .setRenderersFactory(renderersFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setBandwidthMeter(bandwidthMeter)
            .setAnalyticsCollector(analyticsCollector)
            .build()
    }

    //region ExoPlayer Wrapper Methods
    fun addListener(listener: Player.Listener) = player.H(listener)
    fun getCurrentPosition(): Long = player.N()
    fun getCurrentTimeline2(): Timeline = player.getCurrentTimeline()
    fun getCurrentTrackSelections2(): TrackSelectionArray = player.getCurrentTrackSelections()
    fun getTotalBufferedDuration(): Long = player.f()
    /**
     * Reads the cached parameters, not the player.
     */
    fun getPlaybackSpeed(): Float = playbackParameters.speed
    fun getRepeatMode(): @Player.RepeatMode Int = player.y()
    fun getRendererType(index: Int): @C.TrackType Int = player.M(index)

    fun getPlaybackSpeedPercent(): Int {
        // Truncates rather than rounds, e.g. a speed of 1.25 gives 125 and 0.999 gives 99.
        return (100 * playbackParameters.speed).toInt()
    }

    fun getPlaybackState(): @Player.State Int {
        return player.E()
    }

    fun getPlayerError(): PlaybackException? {
        return player.h()
    }

    fun isLoading(): Boolean {
        return player.x()
    }

    fun isPlaying(): Boolean {
        return player.o()
    }

    fun isPlayingAd(): Boolean {
        return player.B()
    }

    fun prepare() {
        if (player.F(2)) {
            player.g()
        }
    }

    fun release() = player.c()
    fun removeListener(listener: Player.Listener) = player.C(listener)

    fun seekTo(windowIndex: Int, positionMs: Long) {
        // The listener runs before the seek is handed to the player, so it sees the position from
        // before the seek.
        seekEventListener?.onSeek()
        player.m(windowIndex, positionMs)
    }

    fun seekToPosition(positionMs: Long) {
        // Same ordering as seekTo: notify first, then seek.
        seekEventListener?.onSeek()
        player.u(positionMs)
    }

    fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) {
        player.setAudioAttributes(audioAttributes, handleAudioFocus)
    }

    fun setMediaSourceAndPrepare(mediaSource: MediaSource) {
        player.b(mediaSource)
        prepare()
    }

    fun setMediaSourceAndPrepareReset(mediaSource: MediaSource, resetPosition: Boolean) {
        player.setMediaSource(mediaSource, resetPosition)
        prepare()
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        player.v(playWhenReady)
    }

    fun setVideoSurface(surface: Surface) {
        player.j(surface)
    }

    fun setVideoSurfaceView(surfaceView: SurfaceView) {
        player.t(surfaceView)
    }

    fun setVideoTextureView(textureView: TextureView) {
        player.L(textureView)
    }

    fun stop() {
        player.stop()
    }
    //endregion

    /**
     * This is a custom function that decouples the speed control from `ExoPlayer`.
     *
     * @param speedPercent The playback speed in percentage.
     */
    fun setPlaybackSpeedPercent(speedPercent: Int) {
        // 150 gives a speed of 1.5f. Pitch stays at 1.0 whatever the speed. PlaybackParameters
        // rejects a speed that is not above zero, so 0 or a negative percent fails here.
        val speed = speedPercent.toFloat() / 100
        setPlaybackParameters(PlaybackParameters(speed, 1.0f))
    }

    //region Seek Event Listener
    interface SeekEventListener {
        fun onSeek()
    }

    /**
     * Holds one listener at a time. Setting a new one replaces the old, and null stops seek
     * notifications.
     */
    private var seekEventListener: SeekEventListener? = null
    fun setSeekEventListener(listener: SeekEventListener?) {
        seekEventListener = listener
    }
    //endregion

    //region Playback Parameters
    private var playbackParameters = PlaybackParameters.DEFAULT

    private fun setPlaybackParameters(playbackParameters: PlaybackParameters?) {
        // A null argument falls back to the default parameters, and the cached value is what the
        // speed getters read. The speed they report is therefore always the last one set through
        // this class, never one read back from the player.
        this.playbackParameters = playbackParameters ?: PlaybackParameters.DEFAULT
        player.setPlaybackParameters(this.playbackParameters)
    }

    companion object
    //endregion
}
