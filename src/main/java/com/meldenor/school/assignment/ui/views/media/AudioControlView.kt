/*
 * A compact audio control bar that shows a seek bar, an elapsed-time label, a length label and a
 * speed label, and passes taps and drags to listeners it is given. It holds no playback state of
 * its own: a caller pushes position, length and speed text in, and reads the seek bar's progress
 * back out through getPosition. The click targets are fixed by the code: artworkImage toggles play
 * and pause, durationText jumps to the start, and positionText opens the speed choice.
 */
package com.meldenor.school.assignment.ui.views.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.AudioControlBinding

import java.util.Locale

import kotlin.math.max

class AudioControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding: AudioControlBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.audio_control, this, true)

    /**
     * Formats whole minutes and seconds with truncating division, so 125000 ms gives 125 s,
     * printed as "02:05"; minutes are not wrapped into hours.
     */
    private fun formatMillis(ms: Int) =
        String.format(Locale.US, "%02d:%02d", (ms / 1000) / 60, (ms / 1000) % 60)

    fun updateProgress(positionInMillis: Int, lengthInMillis: Int) {
        // Position and max to be greater or equal 0 respectively.
        val validPosition = max(0, positionInMillis)
        // The max is raised to the position when the length is shorter, so the bar never holds
        // progress above max; for example, position 5000 and length 3000 give max 5000. The length
        // label below still prints the raw lengthInMillis.
        val validMax = max(validPosition, lengthInMillis)
        binding.seekBar!!.max = validMax
        binding.seekBar!!.progress = validPosition
        binding.subtitleText!!.text = formatMillis(validPosition)
        binding.titleText!!.text = formatMillis(lengthInMillis)
    }

    fun getPosition() = binding.seekBar!!.progress

    fun setSpeedText(text: String) {
        binding.positionText!!.text = text
    }

    /**
     * Disabling also zeroes the seek bar, so a later getPosition returns 0 until progress is
     * pushed again.
     */
    fun setEnable(enabled: Boolean) {
        binding.artworkImage!!.isEnabled = enabled
        binding.seekBar!!.isEnabled = enabled
        if (!enabled) {
            binding.seekBar!!.progress = 0
        }
    }

    /**
     * Each call replaces the previous seek listener instead of adding one more.
     */
    fun setPositionSeekListener(listener: SeekBar.OnSeekBarChangeListener) {
        binding.seekBar!!.setOnSeekBarChangeListener(listener)
    }

    fun setSeekToStartListener(listener: () -> Unit) {
        binding.durationText!!.setOnClickListener { listener() }
    }

    fun setSpeedChangeListener(listener: () -> Unit) {
        binding.positionText!!.setOnClickListener { listener() }
    }

    fun setStartOrStopIcon(started: Boolean) {
        binding.artworkImage!!.setImageResource(
            if (started) R.drawable.ic_pause_icon else R.drawable.ic_play_icon
        )
    }

    fun setStartStopListener(listener: () -> Unit) {
        binding.artworkImage!!.setOnClickListener { listener() }
    }
}
