/*
 * Renders a multiple-choice answer as a list with three row kinds: selectable answers, an
 * explanation and a next/finish button. Each row's view type is its layout resource id, so
 * getItemViewType and onCreateViewHolder agree on which holder to build. Taps reach the outer view
 * through the mutable listener. Rows only get click handlers if the listener is already set when
 * their holder is created. The listener is cleared when the adapter is detached from its
 * RecyclerView.
 */
package com.meldenor.school.assignment.ui.study.quiz.multiplechoices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemQuizExplanationBinding
import com.meldenor.school.assignment.databinding.ItemQuizMultipleChoicesSelectionBinding
import com.meldenor.school.assignment.databinding.ItemQuizNextButtonBinding
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswer
import com.meldenor.school.assignment.ui.study.quiz.QuizExplanationViewHolder
import com.meldenor.school.assignment.ui.study.quiz.QuizNextButtonViewHolder
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView
import com.meldenor.school.assignment.ui.study.quiz.UserSelection

class QuizAnswerMultipleChoicesAdapter : ListAdapter<
    QuizAnswer.MultipleChoices, ViewHolder
    >(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuizAnswer.MultipleChoices>() {
            // Selections match by answer id; two non-selection items are treated as the same item.
            override fun areItemsTheSame(
                oldItem: QuizAnswer.MultipleChoices,
                newItem: QuizAnswer.MultipleChoices,
            ) = (oldItem as? QuizAnswer.MultipleChoices.Selection)?.id ==
                (newItem as? QuizAnswer.MultipleChoices.Selection)?.id

            // Contents use equals, so a Selection that keeps its id but flips isSelected counts as
            // the same row with new contents and is rebound in place rather than replaced.
            override fun areContentsTheSame(
                oldItem: QuizAnswer.MultipleChoices,
                newItem: QuizAnswer.MultipleChoices,
            ) = oldItem == newItem
        }
    }

    // onItemClicked reads this at tap time, but QuizNextButtonViewHolder captures whatever value
    // it held when that holder was created.
    var listener: QuizAnswerMultipleChoicesView.EventListener? = null

    private val onItemClicked: (QuizAnswer.MultipleChoices.Selection) -> Unit = { item ->
        listener?.onUserSelected(UserSelection.SingleId(item.id))
    }

    // Any other MultipleChoices subtype throws here, so new item kinds need a layout entry here
    // and a branch in onCreateViewHolder.
    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            is QuizAnswer.MultipleChoices.Selection -> R.layout.item_quiz_multiple_choices_selection
            is QuizAnswer.Explanation -> R.layout.item_quiz_explanation
            is QuizAnswer.Next -> R.layout.item_quiz_next_button
            else -> throw IllegalStateException(
                "Unsupported item type. ${getItem(position)::class.java.name}",
            )
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return when (viewType) {
            R.layout.item_quiz_multiple_choices_selection ->
                ItemQuizMultipleChoicesSelectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ).let {
                    // Passing null when no listener is set makes the holder's tap a no-op for its
                    // whole lifetime, even if a listener is assigned later.
                    SelectionViewHolder(
                        it,
                        onItemClicked.takeIf { listener != null },
                    )
                }

            R.layout.item_quiz_next_button -> {
                ItemQuizNextButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ).let {
                    // Both lambdas capture the listener present now; a holder built while it was
                    // null never reports finish or next taps.
                    QuizNextButtonViewHolder(
                        it,
                        listener?.let { listener ->
                            {
                                listener.onFinishExamClicked()
                            }
                        },
                        listener?.let { listener ->
                            {
                                listener.onNextQuestionClicked()
                            }
                        },
                    )
                }
            }

            R.layout.item_quiz_explanation ->
                ItemQuizExplanationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ).let(::QuizExplanationViewHolder)

            else -> throw IllegalStateException("Not supported ViewType.")
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        with(getItem(position)) {
            // The casts rely on the holder type having come from the same item class via
            // getItemViewType; a holder of another type matches no branch and is left unbound.
            when (holder) {
                is SelectionViewHolder -> holder.bind(this as QuizAnswer.MultipleChoices.Selection)
                is QuizExplanationViewHolder -> holder.bind(this as QuizAnswer.Explanation)
                is QuizNextButtonViewHolder -> holder.setNext(this as QuizAnswer.Next)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // After detaching, onItemClicked finds no listener, so stray taps go nowhere.
        listener = null
    }

    class SelectionViewHolder(
        private val binding: ItemQuizMultipleChoicesSelectionBinding,
        private val listener: ((QuizAnswer.MultipleChoices.Selection) -> Unit)?,
    ) : ViewHolder(binding.root) {
        init {
            // Set once per holder and reads selection at tap time, so it always reports the item
            // currently bound; before the first bind it does nothing.
            binding.answerArea.layout.setOnClickListener {
                selection?.let { listener?.invoke(it) }
            }
        }

        private var selection: QuizAnswer.MultipleChoices.Selection? = null

        fun bind(value: QuizAnswer.MultipleChoices.Selection?) {
            // The web view reloads only when the HTML, text colour or selected state differs from
            // the previous item. For example, rebinding an equal Selection skips the reload, while
            // background and clickability are still reapplied. The first bind compares against
            // null.
            var reload = (value?.htmlBody != selection?.htmlBody) ||
                (value?.textColorRes != selection?.textColorRes) ||
                (value?.isSelected != selection?.isSelected)

            // Must be stored before bindSelection, which reads this field rather than the
            // argument.
            selection = value

            bindSelection(reload)
        }

        private fun bindSelection(shouldReload: Boolean) {
            selection?.run {
                with(binding.answerArea.layout) {
                    setBackgroundResource(backgroundDrawableRes)

                    isSelected = this@run.isSelected

                    // When the item is not modifiable the row stops handling taps, so no selection
                    // event is sent.
                    isClickable = isModifiable
                }

                if (shouldReload) {
                    binding.answerArea.webView.loadHtml(
                        this.htmlBody,
                        QuizSectionWebView.HtmlDecorator.FontColorRes(textColorRes),
                        QuizSectionWebView.HtmlDecorator.Align.defaultAlign(),
                    )
                }
            }
        }
    }
}
