/*
 * Shows an exact-value quiz answer as a list of text-input rows, optionally followed by an
 * explanation row and a next/finish button row. getItemViewType maps each item to a layout id,
 * onCreateViewHolder builds the matching holder for that id, and onBindViewHolder pushes the item
 * into it. Every edit in any input runs one shared callback. That callback reads the inputs of all
 * selection rows that currently have views in the attached RecyclerView and reports them to the
 * event listener, keyed by selection id.
 */
package com.meldenor.school.assignment.ui.study.quiz.exactvalue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemQuizExactValueSelectionBinding
import com.meldenor.school.assignment.databinding.ItemQuizExplanationBinding
import com.meldenor.school.assignment.databinding.ItemQuizNextButtonBinding
import com.meldenor.school.assignment.lib.isNotNullOrEmpty
import com.meldenor.school.assignment.lib.setBackgroundRes
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswer
import com.meldenor.school.assignment.ui.study.quiz.QuizExplanationViewHolder
import com.meldenor.school.assignment.ui.study.quiz.QuizNextButtonViewHolder
import com.meldenor.school.assignment.ui.study.quiz.UserSelection

class QuizAnswerExactValueAdapter
    : ListAdapter<QuizAnswer.ExactValue, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    // Cleared when the adapter detaches from its RecyclerView, so it has to be set again after
    // reattaching.
    var eventListener: QuizAnswerExactValueView.EventListener? = null
    private var recyclerView: RecyclerView? = null
    // Shared by every selection holder; it does nothing until the adapter is attached, because
    // collecting answers needs the RecyclerView to look up the holders.
    private val onAnswerChanged: () -> Unit = {
        recyclerView?.let { rv ->
            eventListener?.onSelectionChanged(collectTexts(rv))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.item_quiz_exact_value_selection -> {
            val item = ItemQuizExactValueSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SelectionViewHolder(item, onAnswerChanged)
        }

        R.layout.item_quiz_explanation -> {
            val item = ItemQuizExplanationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            QuizExplanationViewHolder(item)
        }

        R.layout.item_quiz_next_button -> {
            val item = ItemQuizNextButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The listener is read once per holder: if it is null at this point, this row's
            // buttons get null callbacks and keep them even after a listener is set later.
            QuizNextButtonViewHolder(
                item,
                eventListener?.let { el -> { el.onFinishExamClicked() } },
                eventListener?.let { el -> { el.onNextQuestionClicked() } }
            )
        }

        else -> error("Not supported ViewType.")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SelectionViewHolder -> holder.selection = item as QuizAnswer.ExactValue.Selection
            is QuizExplanationViewHolder -> holder.bind(item as QuizAnswer.Explanation)
            is QuizNextButtonViewHolder -> holder.setNext(item as QuizAnswer.Next)
        }
    }

    // Layout resource ids double as view types, so onCreateViewHolder can switch on the same
    // constants.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is QuizAnswer.ExactValue.Selection -> R.layout.item_quiz_exact_value_selection
            is QuizAnswer.Explanation -> R.layout.item_quiz_explanation
            is QuizAnswer.Next -> R.layout.item_quiz_next_button
            else -> error("Unsupported item type. ${item.javaClass.name}")
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.eventListener = null
        this.recyclerView = null
    }

    class SelectionViewHolder(
        val binding: ItemQuizExactValueSelectionBinding,
        private val onAnswerChanged: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigning a selection rebinds the row immediately, which is how onBindViewHolder updates
         * it.
         */
        var selection: QuizAnswer.ExactValue.Selection? = null
            set(value) {
                field = value
                bind()
            }

        init {
            binding.input.setOnFocusChangeListener(::onFocusChanged)
            binding.input.addTextChangedListener(
                afterTextChanged = {
                    onAnswerChanged()
                }
            )
        }

        private fun onFocusChanged(view: View, hasFocus: Boolean) {
            binding.container.isActivated = hasFocus // For View State
        }

        private fun bind() {
            val sel = selection ?: return
            binding.container.setBackgroundRes(sel.backgroundDrawableRes)
            binding.input.apply {
                // Text is replaced only when it differs, so a rebind during typing leaves the
                // cursor alone and skips a text-change callback; a null answer over an empty field
                // still compares unequal ("" versus null), so the field is reset to empty and the
                // watcher fires.
                if (text?.toString() != sel.userAnswer) {
                    setTextKeepState(sel.userAnswer ?: "")
                }
                setTextColor(context.getColor(sel.textColorRes))
                isEnabled = sel.isModifiable
                hint = if (sel.isModifiable) context.getString(R.string.quiz_answer_text) else null
                // The keyboard action moves to the next input while more selections follow, and
                // becomes send on the last one.
                imeOptions = if (sel.hasNextSelection) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_SEND
            }
            binding.label.apply {
                isVisible = sel.numbering.isNotNullOrEmpty()
            }
            binding.label.text = sel.numbering
        }
    }

    // Asks the RecyclerView for the holder at each adapter position. Positions with no laid-out
    // holder, non-selection rows and holders without a selection are dropped, so only rows that
    // currently have views contribute. Each entry pairs the selection id with the input's current
    // text; for example, two rows holding "12" and "" give two id-to-text pairs.
    private fun collectTexts(recyclerView: RecyclerView): UserSelection.Texts {
        return UserSelection.Texts(
            (0..itemCount)
                .mapNotNull { i ->
                    val holder = recyclerView.findViewHolderForAdapterPosition(i)
                    if (holder is SelectionViewHolder) {
                        val selection = holder.selection ?: return@mapNotNull null
                        val aId = selection.id
                        aId to holder.binding.input.text.toString()
                    } else {
                        null
                    }
                }
        )
    }

    companion object {
        const val MAX_SELECTION_COUNT = 8

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuizAnswer.ExactValue>() {
            override fun areItemsTheSame(
                oldItem: QuizAnswer.ExactValue,
                newItem: QuizAnswer.ExactValue
            ): Boolean {
                // Selections match by id; any two non-selection items both yield null and so count
                // as the same item, leaving areContentsTheSame to tell them apart by equality.
                return (oldItem as? QuizAnswer.ExactValue.Selection)?.id ==
                    (newItem as? QuizAnswer.ExactValue.Selection)?.id
            }

            override fun areContentsTheSame(
                oldItem: QuizAnswer.ExactValue,
                newItem: QuizAnswer.ExactValue
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
