/*
 * An audio player view that joins a QExoPlayer to an AudioControlView and to the host's lifecycle.
 * load must run before anything else that touches the player: it replaces any old player, prepares
 * a progressive source paused at the start, and then initView wires the controls and applies the
 * initial speed. After that, the seek bar's progress is the position that play seeks to, and pause
 * writes the player's position back into the bar. Player state callbacks start a once-per-second
 * tick that updates the bar and keeps the screen on while playing. Lifecycle events register or
 * unregister the headset receiver and finally release the player.
 */
package com.meldenor.school.assignment.ui.views.media

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.core.math.MathUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.VAudioPlayerBinding
import com.meldenor.school.assignment.lib.QExoPlayer
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.network.NetworkUtil
import com.meldenor.school.assignment.services.WiredHeadsetStateReceiver
import com.meldenor.school.assignment.ui.media.AudioSpeedChangeAdapter
import com.meldenor.school.assignment.ui.media.AudioSpeedChangeFragment
import com.meldenor.school.assignment.ui.media.PlaybackRate

@SuppressLint("UnsafeOptInUsageError")
class AudioPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    Player.Listener,
    WiredHeadsetStateReceiver.Callback,
    LifecycleEventObserver {

    /**
     * onError has an empty default, so implementers only have to handle speed changes.
     */
    interface EventListener {
        fun onError(exception: PlaybackException) = Unit
        fun onPlaybackRateChanged(playbackRate: PlaybackRate)
    }

    companion object

    private val binding: VAudioPlayerBinding =
        VAudioPlayerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Registered on ON_RESUME and unregistered on ON_PAUSE, so an unplugged headset only pauses
     * playback while the host is resumed.
     */
    private val headsetReceiver = WiredHeadsetStateReceiver(this)

    /**
     * Set only in load; any method reached before load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var player: QExoPlayer
    private lateinit var lifecycle: Lifecycle
    private var eventListener: EventListener? = null

    /**
     * Installed as the view's key listener in initView and removed in release.
     */
    private val keyListener = Util.createKeyListener(
        { play() },
        { pause() },
        { togglePlayPause() }
    )

    private fun createMediaSource(uri: Uri): MediaSource =
        ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context, NetworkUtil.USER_AGENT))
            .createMediaSource(MediaItem.fromUri(uri))

    /**
     * Shared by the speed dialog and by initView, so the listener, the player speed and the label
     * stay in step whichever path picks the rate.
     */
    private val speedClickListener = object : AudioSpeedChangeAdapter.OnClickListener {
        override fun onRateSelected(playbackRate: PlaybackRate) {
            eventListener?.onPlaybackRateChanged(playbackRate)
            player.playbackSpeedPercent = playbackRate.rate
            binding.audioControl.setSpeedText(resources.getString(R.string.audio_playback_speed, resources.getString(playbackRate.titleRes)))
        }
    }

    init {
        /*
        ================================================================================================================
            Disable the default focus highlight of the audio controls.
        ================================================================================================================
         */
        binding.audioControl.setDefaultFocusHighlightEnabled(false)

        /*
        ================================================================================================================
            Turn off D-Pad.
        ================================================================================================================
         */
        isFocusable = false
    }

    /**
     * Runs after every load against the new player; each setter replaces the earlier listener, so
     * reloading does not stack handlers.
     */
    private fun initView() = with(binding.audioControl) {
        updateProgress(0, player.durationOrZero.toInt())
        setStartOrStopIcon(false)
        setEnable(true)
        setPositionSeekListener(object : SeekBar.OnSeekBarChangeListener {
            private var wasPlaying: Boolean = false
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Passes the bar's own values back, so the labels follow the thumb while max and
                // progress stay unchanged.
                updateProgress(seekBar.progress, seekBar.max)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                wasPlaying = player.isPlaying
                // Pauses through playWhenReady rather than pause(), so the icon keeps showing
                // pause during the drag; the bar first snaps to the player's current position.
                if (wasPlaying) {
                    player.playWhenReady = false
                    setScreenOn(false)
                    updateProgress(
                        player.currentPosition.toInt(),
                        player.durationOrZero.toInt()
                    )
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // play() seeks to the bar's progress, which applies the drag; if playback was
                // paused, the new position is only used at the next play().
                if (wasPlaying) {
                    play()
                }
            }
        })

        setStartStopListener { togglePlayPause() }

        // play() seeks again to getPosition(), which is now 0, so a paused track restarts from the
        // beginning.
        setSeekToStartListener {
            updateProgress(0, player.durationOrZero.toInt())
            player.seekToPosition(0)
            if (!player.isPlaying) {
                play()
            }
        }

        setSpeedChangeListener {
            val fragment = AudioSpeedChangeFragment.newInstance(speedClickListener, player.playbackSpeedPercent)
            // The host context must be a FragmentActivity, or this cast throws ClassCastException.
            val context = context as FragmentActivity
            fragment.show(context.supportFragmentManager, fragment.tag)
        }

        // first throws NoSuchElementException if no PlaybackRate has a rate equal to the player's
        // current speed.
        PlaybackRate.values().first { it.rate == player.playbackSpeedPercent }.let {
            speedClickListener.onRateSelected(it)
        }

        /*
        ================================================================================================================
            Stream audio through music.
        ================================================================================================================
         */
        (context as Activity).volumeControlStream = AudioManager.STREAM_MUSIC

        /**
         * Handle key events D-Pad mode.
         */
        this@AudioPlayerView.setOnKeyListener(keyListener)
    }

    /**
     * The context must be an Activity; with no window attached, nothing changes.
     */
    private fun setScreenOn(isOn: Boolean) {
        val window = (context as Activity).window
        if (window != null) {
            if (isOn) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    /**
     * Runs on ON_DESTROY and clears the listeners and the keep-screen-on flag after the player is
     * released.
     */
    private fun release() {
        player.stop()
        player.release()
        this.setOnKeyListener(null)
        eventListener = null
        setScreenOn(false)
    }

    private fun pauseAndUnregister() {
        pause()
        headsetReceiver.unregister(context)
    }

    private fun resumePlayback() {
        headsetReceiver.register(context)
        // The view is only made focusable here, and focus is requested, so the key listener starts
        // receiving keys once the host resumes.
        focusable = View.FOCUSABLE
        isFocusableInTouchMode = true
        requestFocusFromTouch()
    }

    private fun togglePlayPause() = if (player.isPlaying) pause() else play()

    /**
     * The displayed position is clamped to the range 0 to the track duration.
     */
    private fun updateProgressTick() {
        val position = player.currentPosition.toInt().let {
            // Keeps the shown position inside the duration; for example, position 65000 with
            // duration 60000 shows 60000, and a duration of 0 pins the position to 0.
            MathUtils.clamp(it, 0, player.durationOrZero.toInt())
        }
        binding.audioControl.updateProgress(
            position,
            player.durationOrZero.toInt()
        )
        setScreenOn(true)
        // Reschedules itself every 1000 ms only while isPlaying holds, so the loop ends after a
        // pause.
        if (player.isPlaying) {
            postDelayed({ updateProgressTick() }, 1000)
        }
    }

    /* Q - Player Listeners */
    override fun onPlayerError(error: PlaybackException) {
        // Pausing resets the icon and the bar; a later play() sees the stored error and prepares
        // the player again.
        super.onPlayerError(error)
        pause()
        eventListener?.onError(error)
    }

    override fun onHeadsetUnplugged() {
        pause()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            // Rewinds and then pauses, so the bar takes the rewound position and the next play()
            // starts from the beginning.
            Player.STATE_ENDED -> {
                player.seekToPosition(0)
                pause()
            }

            else -> {
                if (playWhenReady) {
                    // Starts the tick loop one second after the player is told to play.
                    postDelayed({ updateProgressTick() }, 1000)
                } else if (playbackState == Player.STATE_READY) {
                    // Ready while paused (e.g. once loaded): the track's length is known from here.
                    binding.audioControl.updateProgress(player.currentPosition.toInt(), player.durationOrZero.toInt())
                }
            }
        }
    }

    fun pause() {
        with(binding.audioControl) {
            setStartOrStopIcon(false)
            // Copies the player's position into the bar, because play() resumes from the bar and
            // not from the player.
            updateProgress(player.currentPosition.toInt(), player.durationOrZero.toInt())
        }
        player.playWhenReady = false
        setScreenOn(false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> resumePlayback()
            Lifecycle.Event.ON_PAUSE -> pauseAndUnregister()
            Lifecycle.Event.ON_DESTROY -> release()
            else -> Unit
        }
    }

    /* Others */
    fun load(
        lifecycle: Lifecycle,
        eventListener: EventListener,
        audioPath: String,
        playbackRate: PlaybackRate,
    ) {
        // A reload releases the earlier player before a new one is built.
        if (::player.isInitialized) {
            player.release()
        }

        this.eventListener = eventListener
        this.lifecycle = lifecycle

        // The listener and speed are set before the source is prepared, and playWhenReady stays
        // false, so loading never starts sound.
        player =
            QExoPlayer(context, DefaultRenderersFactory(context)).also {
                it.addListener(this)
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                    .build()
                it.playbackSpeedPercent = playbackRate.rate
                it.setAudioAttributes(audioAttributes, true)
                it.setMediaSourceAndPrepare(createMediaSource(Uri.parse(audioPath)))
                it.playWhenReady = false
            }

        initView()
        // A lifecycle that is already resumed replays its events to the new observer, so
        // resumePlayback runs right away.
        lifecycle.addObserver(this)
    }

    fun play() {
        binding.audioControl.setStartOrStopIcon(true)

        if (player.playerError != null) {
            player.prepareIfNeeded()
        }

        // The bar's progress is the seek target, so drags, pauses and rewinds all take effect
        // through this line.
        player.seekToPosition(binding.audioControl.getPosition().toLong())
        player.playWhenReady = true
    }

    /* Lifecycle */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view stays unfocusable until ON_RESUME makes it focusable.
        focusable = View.NOT_FOCUSABLE
    }

    override fun onDetachedFromWindow() {
        /*
        ================================================================================================================
            Turn off D-Pad.
        ================================================================================================================
         */
        focusable = View.NOT_FOCUSABLE
        super.onDetachedFromWindow()
    }
}
