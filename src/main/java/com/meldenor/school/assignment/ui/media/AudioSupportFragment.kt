/*
 * Plays one audio file, named by the "audioPath" argument, through an on-screen control view with
 * play/pause, seek, rewind and speed change. onViewCreated builds a paused player in
 * preparePlayer, then initView wires the view's listeners and applies the stored playback rate.
 * When the player reports STATE_READY, a handler loop refreshes progress each second and keeps the
 * screen on while playing. onFocusGained resumes from the view's seek position, onFocusLost pauses
 * and ends the loop, and cleanUp releases the player.
 */
package com.meldenor.school.assignment.ui.media

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.lib.QExoPlayer
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.network.NetworkUtil
import com.meldenor.school.assignment.services.WiredHeadsetStateReceiver
import com.meldenor.school.assignment.ui.BaseSupportFragment
import com.meldenor.school.assignment.ui.views.media.AudioControlView
import javax.inject.Inject

@SuppressLint("UnsafeOptInUsageError")
@Deprecated("")
class AudioSupportFragment : BaseSupportFragment(), WiredHeadsetStateReceiver.Callback,
    Player.Listener, AudioSpeedChangeAdapter.OnClickListener {

    @Inject
    lateinit var appSharedPreference: ApplicationSharedValuePreference

    private lateinit var audioControlView: AudioControlView

    /**
     * Built with no Looper argument, so it posts to the thread that constructs the fragment.
     */
    private val handler = Handler()

    /**
     * Set only at the end of preparePlayer; reading it before then throws, so preparePlayer must
     * run before initView and every listener.
     */
    private lateinit var player: QExoPlayer

    // Refreshes the progress once a second while playback is running
    private val progressRunnable: Runnable by lazy {
        Runnable {
            val duration = player.durationOrZero.toInt()
            // Keeps the bar inside the track, e.g. a position of 125000 with a duration of 120000
            // becomes 120000, and -5 becomes 0.
            val position = clampPosition(player.currentPosition.toInt(), duration)

            audioControlView.updateProgress(position, duration)

            // The loop reschedules itself only while playing, so after a pause the chain ends
            // until the next STATE_READY callback restarts it.
            if (isPlaying) {
                setKeepScreenOn(true)

                handler.postDelayed(progressRunnable, 1000L)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run before initView, which reads appSharedPreference.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.T3, container, false).apply {
            this.setDefaultFocusHighlightEnabled(false)
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout root must be an AudioControlView, or this cast throws.
        audioControlView = view as AudioControlView
        val audioPath = arguments?.getString("audioPath")

        // The order matters: initView reads the player that preparePlayer creates.
        if (audioPath != null) {
            preparePlayer(audioPath)
            initView()
        } else {
            throw AssertionError("audioPath can not be null.")
        }
    }

    private fun initView() {
        audioControlView.updateProgress(0, player.durationOrZero.toInt())

        audioControlView.setStartOrStopIcon(false)
        audioControlView.setEnable(true)

        audioControlView.setPositionSeekListener(object : SeekBar.OnSeekBarChangeListener {
            // Remembers across one drag whether playback should resume when the finger lifts.
            private var wasPlayingBeforeSeek: Boolean = false

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Uses the bar's own values and ignores fromUser, so programmatic changes also
                // refresh the display.
                audioControlView.updateProgress(seekBar.progress, seekBar.max)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                wasPlayingBeforeSeek = isPlaying
                if (wasPlayingBeforeSeek) {
                    // Pausing during a drag also stops the progress loop on its next tick, so it
                    // cannot move the thumb under the finger.
                    pausePlayback()
                    audioControlView.updateProgress(
                        positionInMillis = player.currentPosition.toInt(),
                        lengthInMillis = player.durationOrZero.toInt()
                    )
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (wasPlayingBeforeSeek) {
                    // onFocusGained seeks to the view's position, so playback resumes at the
                    // dragged spot; if it was paused, only the bar moves and the next play seeks
                    // there.
                    onFocusGained()
                }
            }
        })
        audioControlView.setStartStopListener {
            onConfirmKey()
        }
        audioControlView.setSeekToStartListener {
            audioControlView.updateProgress(0, player.durationOrZero.toInt())
            player.seekToPosition(0)

            // Rewinding also starts playback when it was paused.
            if (isPlaying.not()) {
                onFocusGained()
            }
        }
        audioControlView.setSpeedChangeListener {
            val dialog = AudioSpeedChangeFragment.newInstance(
                listener = this,
                currentPlaybackRate = appSharedPreference.audioPlayerPlaybackRate
            )
            dialog.show(parentFragmentManager, dialog.tag)
        }

        // Setup default audio playback rate
        val currentPlaybackRate = PlaybackRate.values()
            .first { it.rate == appSharedPreference.audioPlayerPlaybackRate }
        // The lookup above throws if the stored rate matches no PlaybackRate entry; onRateSelected
        // writes the same rate back, sets the player speed and updates the label.
        onRateSelected(currentPlaybackRate)

        // Volume keys then adjust the music stream while this screen is shown.
        setMusicVolumeStream()
    }

    private fun preparePlayer(audioPath: String) {
        val context = requireContext()
        val player = QExoPlayer(context)

        player.addListener(this)

        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.CONTENT_TYPE_SPEECH)
            .setUsage(C.USAGE_MEDIA)
            .build()
        player.setAudioAttributes(audioAttributes, true)

        val uri = Uri.parse(audioPath)
        player.setMediaSourceAndPrepare(createMediaSource(uri))
        // The player is prepared but stays paused; the first STATE_READY runs one progress update,
        // which does not reschedule because nothing is playing.
        player.playWhenReady = false

        this.player = player
    }

    companion object {
        fun newInstance(audioPath: String) = AudioSupportFragment().apply {
            arguments = Bundle().apply { putString("audioPath", audioPath) }
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                // This also fires when playWhenReady turns true in the ready state, which restarts
                // the progress loop after a pause.
                startProgressUpdates()
            }

            Player.STATE_ENDED -> {
                // Rewinding before onFocusLost makes it write position 0 to the view, so the next
                // play starts from the beginning.
                player.seekToPosition(0)
                onFocusLost()
            }

        }
    }

    /**
     * After release the player cannot be reused, so no callback may touch it afterward.
     */
    override fun cleanUp() {
        player.stop()
        player.release()

        stopProgressUpdates()
    }

    override fun onFocusLost() {
        audioControlView.setStartOrStopIcon(false)
        audioControlView.updateProgress(
            positionInMillis = player.currentPosition.toInt(),
            lengthInMillis = player.durationOrZero.toInt()
        )

        pausePlayback()
        stopProgressUpdates()
    }

    override fun onFocusGained() {
        audioControlView.setStartOrStopIcon(true)
        // The view's bar is the source of the resume point, not the player's own position.
        player.seekToPosition(audioControlView.getPosition().toLong())
        player.playWhenReady = true
    }

    override fun onRateSelected(playbackRate: PlaybackRate) {
        appSharedPreference.audioPlayerPlaybackRate = playbackRate.rate
        player.playbackSpeedPercent = playbackRate.rate

        val cycleText =
            getString(R.string.k, getString(playbackRate.titleRes))
        audioControlView.setSpeedText(cycleText)
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onConfirmKey() {
        // The start/stop button and the confirm key toggle between the two focus handlers.
        if (isPlaying) {
            onFocusLost()
        } else {
            onFocusGained()
        }
    }

    private fun startProgressUpdates() {
        handler.post(progressRunnable)
    }

    private fun stopProgressUpdates() {
        handler.removeCallbacks(progressRunnable)
        setKeepScreenOn(false)
    }

    @get:SuppressLint("UnsafeOptInUsageError")
    private val isPlaying: Boolean
        get() = player.playbackState == Player.STATE_READY && player.isPlaying

    private fun setMusicVolumeStream() {
        requireActivity().volumeControlStream = AudioManager.STREAM_MUSIC
    }

    private fun clampPosition(value: Int, to: Int): Int {
        return when {
            // Checked first, so a negative value gives 0 even when the limit is negative.
            value < 0 -> 0
            value > to -> to
            else -> value
        }
    }

    private fun pausePlayback() {
        player.playWhenReady = false
        setKeepScreenOn(false)
    }

    private fun setKeepScreenOn(value: Boolean) {
        val window = requireActivity().window
        // Skips the flag change when the activity has no window.
        if (window != null) {
            if (value) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    private fun createMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), NetworkUtil.USER_AGENT)

        // Builds a progressive source for a single file at the URI, fetched with the app's user
        // agent.
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }
}
