/*
 * Lists the allowed playback speeds as percentages, each paired with the string resource used as
 * its title.
 */
package com.meldenor.school.assignment.ui.media

import androidx.annotation.StringRes
import com.meldenor.school.assignment.R

/**
 * Defines playback rate for audio player
 *
 */
enum class PlaybackRate(val rate: Int, @StringRes val titleRes: Int) {
    RATE_0(0, R.string.playback_rate_0),
    RATE_75(75, R.string.playback_rate_75),
    RATE_100(100, R.string.playback_rate_100),
    RATE_125(125, R.string.playback_rate_125),
    RATE_150(150, R.string.playback_rate_150);

    companion object {
        /**
         * Matches exactly, so a rate such as 110 throws NoSuchElementException.
         */
        fun findByRate(rate: Int): PlaybackRate = values().first { it.rate == rate }
    }
}
