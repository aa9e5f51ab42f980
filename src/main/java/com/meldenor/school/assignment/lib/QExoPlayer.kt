/*
 * Wraps one ExoPlayer built from injectable components and forwards most calls straight to it,
 * while adding three behaviours of its own. Preparation runs only when the player offers the
 * prepare command, a seek callback fires before each seek, and speed is set in percent and cached
 * locally. Speed reads come from that cache, so they reflect only speeds set through this class.
 * Callers set a source with setMediaSourceAndPrepare, drive playback with playWhenReady and end
 * with release.
 */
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
        // Decoder fallback is switched on only for the default factory type; a custom factory
        // passes through untouched. This must happen before build, since the builder takes the
        // factory as it is.
        if (renderersFactory is DefaultRenderersFactory) {
            renderersFactory.setEnableDecoderFallback(true)
        }

        // Built once here; every wrapper member below delegates to this single instance.
        player = ExoPlayer.Builder(context)
            .setRenderersFactory(renderersFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setBandwidthMeter(bandwidthMeter)
            .setAnalyticsCollector(analyticsCollector)
            .build()
    }

    //region ExoPlayer Wrapper Methods
    fun addListener(listener: Player.Listener) = player.addListener(listener)
    val currentPosition: Long get() = player.currentPosition
    fun getCurrentTimeline(): Timeline = player.getCurrentTimeline()
    /**
     * Reports the current media item index under the older window naming.
     */
    fun getCurrentWindowIndex(): Int = player.currentMediaItemIndex
    fun getDuration(): Long = player.duration
    /**
     * The duration in ms, or 0 while it is unknown ([C.TIME_UNSET]).
     */
    val durationOrZero: Long get() = player.duration.coerceAtLeast(0L)
    fun getCurrentTrackSelections(): TrackSelectionArray = player.getCurrentTrackSelections()
    val totalBufferedDuration: Long get() = player.totalBufferedDuration
    /**
     * Reads the cached parameters rather than the player, so it is 1.0 until a speed is set
     * through this class.
     */
    fun getPlaybackSpeed(): Float = playbackParameters.speed
    fun getRepeatMode(): @Player.RepeatMode Int = player.repeatMode
    fun getRendererType(index: Int): @C.TrackType Int = player.getRendererType(index)

    val playbackState: @Player.State Int
        get() = player.playbackState

    val playerError: PlaybackException?
        get() = player.playerError

    val isLoading: Boolean
        get() = player.isLoading

    val isPlaying: Boolean
        get() = player.isPlaying

    val isPlayingAd: Boolean
        get() = player.isPlayingAd

    /**
     * When the prepare command is unavailable the call does nothing instead of reaching prepare on
     * the player.
     */
    fun prepareIfNeeded() {
        if (player.isCommandAvailable(Player.COMMAND_PREPARE)) {
            player.prepare()
        }
    }

    /**
     * Only the player is released; the seek listener and cached speed stay as they were.
     */
    fun release() = player.release()
    fun removeListener(listener: Player.Listener) = player.removeListener(listener)

    fun seekTo(windowIndex: Int, positionMs: Long) {
        // The listener runs before the seek is issued, so currentPosition read inside onSeek is
        // still the pre-seek position.
        seekEventListener?.onSeek()
        player.seekTo(windowIndex, positionMs)
    }

    fun seekToPosition(positionMs: Long) {
        seekEventListener?.onSeek()
        player.seekTo(positionMs)
    }

    fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) {
        player.setAudioAttributes(audioAttributes, handleAudioFocus)
    }

    /**
     * Without a resetPosition argument the player applies its own default for where playback
     * starts in the new source.
     */
    fun setMediaSourceAndPrepare(mediaSource: MediaSource) {
        player.setMediaSource(mediaSource)
        prepareIfNeeded()
    }

    /**
     * With resetPosition false, playback continues from the current item index and position
     * instead of the source's default position.
     */
    fun setMediaSourceAndPrepare(mediaSource: MediaSource, resetPosition: Boolean) {
        player.setMediaSource(mediaSource, resetPosition)
        prepareIfNeeded()
    }

    var playWhenReady: Boolean
        get() = player.playWhenReady
        set(playWhenReady) {
            player.playWhenReady = playWhenReady
        }

    fun setVideoSurface(surface: Surface?) {
        player.setVideoSurface(surface)
    }

    fun setVideoSurfaceView(surfaceView: SurfaceView) {
        player.setVideoSurfaceView(surfaceView)
    }

    fun setVideoTextureView(textureView: TextureView) {
        player.setVideoTextureView(textureView)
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
    var playbackSpeedPercent: Int
        get() = (100 * playbackParameters.speed).toInt()
        set(speedPercent) {
            // For example, 75 becomes 0.75f and pitch stays 1.0. The getter truncates, so a cached
            // speed of 1.5 reads as 150 and 0.999 reads as 99.
            val speed = speedPercent.toFloat() / 100
            setPlaybackParameters(PlaybackParameters(speed, 1.0f))
        }

    //region Seek Event Listener
    interface SeekEventListener {
        fun onSeek()
    }

    /**
     * Holds at most one listener; a new call replaces the old one, and null disables the callback.
     */
    private var seekEventListener: SeekEventListener? = null
    fun setSeekEventListener(listener: SeekEventListener?) {
        seekEventListener = listener
    }
    //endregion

    //region Playback Parameters
    private var playbackParameters = PlaybackParameters.DEFAULT

    /**
     * A null argument falls back to DEFAULT, speed 1 and pitch 1. The cache is stored before being
     * forwarded, so the getters always match what was last sent to the player.
     */
    private fun setPlaybackParameters(playbackParameters: PlaybackParameters?) {
        this.playbackParameters = playbackParameters ?: PlaybackParameters.DEFAULT
        player.setPlaybackParameters(this.playbackParameters)
    }

    companion object
    //endregion
}
