/*
 * Shows a list of quiz sections, using an HTML row or an audio row depending on each item's
 * subtype. The layout resource id doubles as the view type: onCreateViewHolder maps it back to the
 * matching holder, and onBindViewHolder casts the item to that holder's subtype. Every audio
 * holder receives the lifecycle and audio event listener given at construction.
 */
package com.meldenor.school.assignment.ui.study.quiz

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemQuizSectionAudioBinding
import com.meldenor.school.assignment.databinding.ItemQuizSectionHtmlBinding
import com.meldenor.school.assignment.ui.views.media.AudioPlayerView

class QuizSectionAdapter(
    private val lifecycle: Lifecycle,
    private val audioPlayerEventListener: AudioPlayerView.EventListener,
) : ListAdapter<QuizSection, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Both checks use data-class equality, so an edited section counts as a different item and
         * is removed and inserted rather than updated in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuizSection>() {
            override fun areItemsTheSame(oldItem: QuizSection, newItem: QuizSection): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: QuizSection, newItem: QuizSection): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int =
        when(getItem(position)) {
            is QuizSection.Html -> R.layout.item_quiz_section_html
            is QuizSection.Audio -> R.layout.item_quiz_section_audio
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_quiz_section_html -> {
                QuizSectionHtmlViewHolder(ItemQuizSectionHtmlBinding.inflate(inflater, parent, false))
            }
            R.layout.item_quiz_section_audio -> {
                QuizSectionAudioViewHolder(ItemQuizSectionAudioBinding.inflate(inflater, parent, false), lifecycle, audioPlayerEventListener)
            }
            else -> {
                // Reached only if a view type other than the two layout ids comes in.
                throw IllegalArgumentException("$viewType does not support.")
            }
        }
    }

    /**
     * Stops any load still running in an HTML row's web view before the row is reused for another
     * section.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is QuizSectionHtmlViewHolder) {
            holder.bind.quizSectionWebView.stopLoading()
        }
        super.onViewRecycled(holder)
    }

    /**
     * The casts hold because each holder was created for the view type derived from the same
     * item's subtype.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QuizSectionHtmlViewHolder) {
            holder.setHtml(getItem(position) as QuizSection.Html)
        } else if (holder is QuizSectionAudioViewHolder) {
            holder.setAudio(getItem(position) as QuizSection.Audio)
        }
    }
}
