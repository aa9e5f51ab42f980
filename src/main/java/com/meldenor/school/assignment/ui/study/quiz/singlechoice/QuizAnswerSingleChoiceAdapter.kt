/*
 * Shows a single-choice quiz answer as a list of three row kinds: selectable answers, an
 * explanation and a next/finish button. getItemViewType maps each item's class to a layout id,
 * onCreateViewHolder builds the matching holder from that id, and onBindViewHolder casts the item
 * by holder type. Clicks on an answer row are passed on to eventListener as the answer's id. Row
 * click handlers and button callbacks are fixed when a holder is created, so the listener has to
 * be set before rows are inflated; detaching from the RecyclerView clears it.
 */
package com.meldenor.school.assignment.ui.study.quiz.singlechoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemQuizExplanationBinding
import com.meldenor.school.assignment.databinding.ItemQuizNextButtonBinding
import com.meldenor.school.assignment.databinding.ItemQuizSingleChoiceSelectionBinding
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswer
import com.meldenor.school.assignment.ui.study.quiz.QuizExplanationViewHolder
import com.meldenor.school.assignment.ui.study.quiz.QuizNextButtonViewHolder
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView
import com.meldenor.school.assignment.ui.study.quiz.UserSelection

class QuizAnswerSingleChoiceAdapter : ListAdapter<QuizAnswer.SingleChoice, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuizAnswer.SingleChoice>() {

            // Items are the same when both are selections with equal answer ids, or both are not selections
            override fun areItemsTheSame(oldItem: QuizAnswer.SingleChoice, newItem: QuizAnswer.SingleChoice): Boolean {
                val oldId = (oldItem as? QuizAnswer.SingleChoice.Selection)?.id
                val newId = (newItem as? QuizAnswer.SingleChoice.Selection)?.id
                return oldId == newId
            }

            override fun areContentsTheSame(oldItem: QuizAnswer.SingleChoice, newItem: QuizAnswer.SingleChoice): Boolean {
                // Contents compare with ==, so a changed item is rebound into its existing holder,
                // and SelectionViewHolder.bind then decides whether the HTML must be reloaded.
                return oldItem == newItem
            }
        }
    }

    /**
     * Read when holders are created and, through _onItemClicked, again at click time.
     */
    var eventListener: QuizAnswerSingleChoiceView.EventListener? = null

    /**
     * Reads eventListener at click time rather than capturing it, so a replaced listener still
     * receives later answer clicks.
     */
    private val _onItemClicked: (QuizAnswer.SingleChoice.Selection) -> Unit = {
        eventListener?.onSelectionChanged(UserSelection.SingleId(it.id))
    }

    override fun getItemViewType(position: Int): Int {
        // Layout resource ids double as view types, so onCreateViewHolder switches on the same
        // ids; any other SingleChoice subtype throws here.
        return when (val item = getItem(position)) {
            is QuizAnswer.SingleChoice.Selection -> R.layout.item_quiz_single_choice_selection
            is QuizAnswer.Explanation -> R.layout.item_quiz_explanation
            is QuizAnswer.Next -> R.layout.item_quiz_next_button
            else -> throw IllegalStateException("Unsupported item type. " + getItem(position).javaClass.name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            R.layout.item_quiz_single_choice_selection -> {
                val binding = ItemQuizSingleChoiceSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // With no listener at inflation the holder gets null and its clicks are ignored,
                // even if a listener is set later, until the holder is recreated.
                val clickHandler = _onItemClicked.takeIf { eventListener != null }
                return SelectionViewHolder(binding, clickHandler)
            }
            R.layout.item_quiz_next_button -> {
                val binding = ItemQuizNextButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Both callbacks capture the listener present now; a later setOnEventListener does
                // not reach button holders that already exist.
                return QuizNextButtonViewHolder(
                    binding,
                    eventListener?.let { listener -> { listener.onFinishExamClicked() } },
                    eventListener?.let { listener -> { listener.onNextQuestionClicked() } },
                )
            }
            R.layout.item_quiz_explanation -> {
                val binding = ItemQuizExplanationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return QuizExplanationViewHolder(binding)
            }
            else -> throw IllegalStateException("Not supported ViewType.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was built from getItemViewType for this same position, so each cast matches;
        // any other holder type is left unbound.
        when(holder) {
            is SelectionViewHolder -> holder.bind(getItem(position) as QuizAnswer.SingleChoice.Selection)
            is QuizExplanationViewHolder -> holder.bind(getItem(position) as QuizAnswer.Explanation)
            is QuizNextButtonViewHolder -> holder.setNext(getItem(position) as QuizAnswer.Next)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // A detached adapter no longer forwards events, which is why the view reads the listener
        // before swapping adapters.
        eventListener = null
    }

    class SelectionViewHolder(
        private val binding: ItemQuizSingleChoiceSelectionBinding,
        private val listener: ((QuizAnswer.SingleChoice.Selection)->Unit)?,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept so a click reports the item bound most recently and bind can compare the new item
         * with the old one.
         */
        private var selection: QuizAnswer.SingleChoice.Selection? = null

        init {
            binding.answerArea.layout.setOnClickListener { v ->
                handleClick(v)
            }
        }

        private fun handleClick(v: View) {
            // A click before the first bind, or with no handler, does nothing.
            selection?.let { listener?.invoke(it) }
        }

        private fun updateView(reloadHtml: Boolean) {
            // Binding null leaves the row showing whatever it showed before.
            val choice = selection ?: return

            binding.answerArea.layout.apply {
                setBackgroundResource(choice.backgroundDrawableRes)
                isSelected = choice.isSelected
                // Rows that can no longer be modified stop taking clicks.
                isClickable = choice.isModifiable
            }

            if (reloadHtml) {
                binding.answerArea.webView.loadHtml(
                    choice.htmlBody,
                    QuizSectionWebView.HtmlDecorator.FontColorRes(choice.textColorRes),
                    QuizSectionWebView.HtmlDecorator.Align.defaultAlign()
                )
            }
        }

        fun bind(selection: QuizAnswer.SingleChoice.Selection?) {
            // On the first bind the old selection is null, so any item with a non-null body
            // reloads; a rebind where only isModifiable or the background changes skips the
            // WebView reload and only restyles the layout.
            val reloadHtml = selection?.htmlBody != this.selection?.htmlBody
                    || selection?.textColorRes != this.selection?.textColorRes
                    || selection?.isSelected != this.selection?.isSelected

            // Stored before updateView, which reads the field rather than the argument.
            this.selection = selection
            updateView(reloadHtml)
        }
    }
}
