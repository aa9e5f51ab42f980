/*
 * Binds an audio section to the row's player view. It loads the section's URL at its playback rate
 * under the adapter's lifecycle and reports player events to the shared listener. Each setAudio
 * call stores the section and loads the player again.
 */
package com.meldenor.school.assignment.ui.study.quiz

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.databinding.ItemQuizSectionAudioBinding
import com.meldenor.school.assignment.ui.views.media.AudioPlayerView

class QuizSectionAudioViewHolder(
    val bind: ItemQuizSectionAudioBinding,
    private val lifecycle: Lifecycle,
    private val eventListener: AudioPlayerView.EventListener,
) : RecyclerView.ViewHolder(bind.root) {
    private var audio: QuizSection.Audio? = null

    private fun bindAudio() {
        audio?.let { audio ->
            bind.audioPlayer.load(lifecycle, eventListener, audio.audioUrl, audio.playbackRate)
        }
    }

    fun setAudio(audio: QuizSection.Audio) {
        this.audio = audio
        bindAudio()
    }
}
