/*
 * Stores the playback rate chosen in the quiz UI in shared preferences, where
 * SectionTranslatorImpl reads it when it builds audio sections.
 */
package com.meldenor.school.assignment.ui.study.quiz

import androidx.lifecycle.ViewModel

import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.ui.media.PlaybackRate

class SharedQuizViewModel(
    private val applicationSharedValuePreference: ApplicationSharedValuePreference,
) : ViewModel() {

    fun setPlaybackRate(playbackRate: PlaybackRate) {
        applicationSharedValuePreference.audioPlayerPlaybackRate = playbackRate.rate
    }
}
