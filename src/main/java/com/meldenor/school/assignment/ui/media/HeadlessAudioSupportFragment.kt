/*
 * Plays a single audio URI through a QExoPlayer owned by a retained fragment with no view of its
 * own, and reports errors, endings and headset unplugging to one optional listener. The player is
 * built in onCreate and released in onDestroy. Because the instance is retained, the player
 * outlives activity recreation, while onAttach injects dependencies and sets the volume stream
 * again on each new activity. Playback speed comes from a stored preference unless playAudio is
 * given an explicit rate. The window is kept awake once the player is ready and playing, and the
 * flag is cleared when stopPlayback runs.
 */
package com.meldenor.school.assignment.ui.media

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.lib.QExoPlayer
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.network.NetworkUtil
import com.meldenor.school.assignment.services.WiredHeadsetStateReceiver
import javax.inject.Inject
import timber.log.Timber

/**
 * Manages headless audio playback with a [QExoPlayer].
 *
 */

@SuppressLint("UnsafeOptInUsageError")
class HeadlessAudioSupportFragment :
    Fragment(),
    Player.Listener,
    WiredHeadsetStateReceiver.Callback {

    /**
     * Receives playback end and error events.
     */
    interface OnPlaybackStateChangeListener {
        fun onPlaybackError(exception: Exception)
        fun onPlaybackEnded(externalInterruption: Boolean = false)
    }

    companion object

    /**
     * Injected in onAttach, which runs before onCreate, so it is set by the time onCreate reads
     * the stored rate.
     */
    @Inject
    lateinit var appSharedPreference: ApplicationSharedValuePreference

    /**
     * Events are dropped while no listener is set.
     */
    private var playbackListener: OnPlaybackStateChangeListener? = null

    private var keepScreenOn: Boolean = false

    private lateinit var qExoPlayer: QExoPlayer

    /**
     * Registered in onStart and unregistered in onStop, so unplug callbacks arrive only while the
     * fragment is started.
     */
    private val headsetReceiver = WiredHeadsetStateReceiver(this)

    /**
     * Creates a [ProgressiveMediaSource] for the given [uri],
     * loaded through a [DefaultDataSourceFactory].
     */
    @Suppress("SpellCheckingInspection")
    private fun createMediaSource(uri: Uri) = ProgressiveMediaSource.Factory(
        DefaultDataSourceFactory(requireContext(), NetworkUtil.USER_AGENT)
    )
        .createMediaSource(MediaItem.fromUri(uri))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.getQLearnApp()
            .getOrCreateLoginUserComponent()
            .inject(this)
        // Volume keys adjust the media stream while this activity is in front. Set on every
        // attach, because a retained fragment is attached again to each new activity.
        requireActivity().volumeControlStream = AudioManager.STREAM_MUSIC
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it the player, across configuration changes instead of
        // rebuilding it with the activity.
        retainInstance = true

        initPlayer()

        // Must follow initPlayer because qExoPlayer is lateinit, and relies on the preference
        // injected in onAttach.
        setPlaybackRate(getCurrentPlaybackRate())
    }

    override fun onDestroy() {
        super.onDestroy()
        qExoPlayer.release()
    }

    override fun onStart() {
        super.onStart()
        headsetReceiver.register(requireContext())
    }

    override fun onStop() {
        super.onStop()
        headsetReceiver.unregister(requireContext())
    }

    override fun onHeadsetUnplugged() {
        // True marks the end as caused by unplugging rather than by the audio running out.
        playbackListener?.onPlaybackEnded(true)
    }

    override fun onPlayerError(error: PlaybackException) {
        playbackListener?.onPlaybackError(error)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val stateString = mapOf(
            Player.STATE_IDLE to "STATE_IDLE",
            Player.STATE_BUFFERING to "STATE_BUFFERING",
            Player.STATE_READY to "STATE_READY",
            Player.STATE_ENDED to "STATE_ENDED"
        )
        Timber.d(
            "onPlayerStateChanged() called with: playWhenReady = [$playWhenReady]," +
                " playbackState = [${stateString[playbackState]}]"
        )
        when (playbackState) {
            Player.STATE_ENDED -> {
                // Rewinds so that the next play starts from the beginning.
                qExoPlayer.seekToPosition(0)
                stopPlayback()
                // This is the playWhenReady passed into the callback, not the flag stopPlayback
                // just cleared, so the listener hears only of endings reached while playing was
                // requested.
                if (playWhenReady) {
                    playbackListener?.onPlaybackEnded()
                }
            }
            Player.STATE_READY -> {
                // Ready alone is not enough: a prepared but paused player leaves the screen flag
                // as it was.
                if (this.isReadyAndPlaying) {
                    setKeepScreenOn(true)
                }
            }
            else -> {}
        }
    }

    fun playAudio(audioPath: String, tempRate: Int? = null) {
        val uri = Uri.parse(audioPath)
        qExoPlayer.setMediaSourceAndPrepare(createMediaSource(uri))
        // An explicit rate wins over the stored one; for example playAudio(path, 150) plays at 150
        // percent whatever the preference holds.
        qExoPlayer.playbackSpeedPercent = tempRate ?: getCurrentPlaybackRate().rate
        qExoPlayer.playWhenReady = true
    }

    private fun getCurrentPlaybackRate(): PlaybackRate {
        // The stored rate must equal one entry's rate, or first throws NoSuchElementException.
        return PlaybackRate.values().first {
            it.rate == appSharedPreference.getAudioPlayerPlaybackRate()
        }
    }

    /**
     * changing the playback rate
     */
    fun setPlaybackRate(playbackRate: PlaybackRate) {
        qExoPlayer.playbackSpeedPercent = playbackRate.rate
    }

    fun setPlaybackStateChangeListener(listener: OnPlaybackStateChangeListener?) {
        this.playbackListener = listener
    }

    /**
     * stopping playback
     */
    fun stopPlayback() {
        qExoPlayer.playWhenReady = false
        qExoPlayer.stop()
        setKeepScreenOn(false)
    }

    /**
     * initializing the [QExoPlayer]
     */
    private fun initPlayer() {
        qExoPlayer = QExoPlayer(
            requireContext(),
            DefaultRenderersFactory(requireContext())
        ).apply {
            addListener(this@HeadlessAudioSupportFragment)
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                    .setUsage(C.USAGE_MEDIA)
                    .build(),
                true
            )
        }
    }

    private val isReadyAndPlaying: Boolean
        get() = qExoPlayer.playbackState == Player.STATE_READY && qExoPlayer.isPlaying

    private fun setKeepScreenOn(keepOn: Boolean) {
        // Returns without touching keepScreenOn when the fragment has no activity.
        val window = this.activity?.window ?: return
        keepScreenOn = keepOn
        if (keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
