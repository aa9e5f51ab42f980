/*
 * Models the two kinds of quiz section content: an HTML fragment, or an audio URL with its
 * playback rate.
 */
package com.meldenor.school.assignment.ui.study.quiz

import com.meldenor.school.assignment.ui.media.PlaybackRate

sealed interface QuizSection {
    data class Html(val html: String) : QuizSection
    data class Audio(
        val audioUrl: String,
        val playbackRate: PlaybackRate,
    ) : QuizSection
}
