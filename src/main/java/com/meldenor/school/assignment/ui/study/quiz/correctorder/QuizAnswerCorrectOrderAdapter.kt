/*
 * Shows the rows of an ordering question and lets drags reorder them: the layout id picked per
 * item type selects the holder, and selection rows, the explanation and the next button are bound
 * from the current list. A drag step swaps two entries in a copy of the current list and resubmits
 * it. When the drag ends, notifySelectionChanged hands the whole list to eventListener as the
 * user's order. eventListener must be set before next-button rows are created, because the holder
 * captures it at creation, and it is cleared once the adapter leaves its RecyclerView.
 */
package com.meldenor.school.assignment.ui.study.quiz.correctorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemQuizCorrectOrderSelectionBinding
import com.meldenor.school.assignment.databinding.ItemQuizCorrectOrderUncategorizedHeaderBinding
import com.meldenor.school.assignment.databinding.ItemQuizExplanationBinding
import com.meldenor.school.assignment.databinding.ItemQuizNextButtonBinding
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswer
import com.meldenor.school.assignment.ui.study.quiz.QuizExplanationViewHolder
import com.meldenor.school.assignment.ui.study.quiz.QuizNextButtonViewHolder
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView
import com.meldenor.school.assignment.ui.study.quiz.UserSelection
import java.util.Collections

/**
 * A submitted list is diffed and applied at once, so each drag step reads the order the step
 * before it left.
 */
class QuizAnswerCorrectOrderAdapter :
    ListAdapter<QuizAnswer.CorrectOrder, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder(DIFF_CALLBACK).setBackgroundThreadExecutor { it.run() }.setMainThreadExecutor { it.run() }.build()
    ) {

    companion object {
        /**
         * Both checks use equality, so an item whose data changed is treated as a removal plus an
         * insertion rather than an update, and a swap of two unequal items shows up as moves.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuizAnswer.CorrectOrder>() {
            override fun areItemsTheSame(
                oldItem: QuizAnswer.CorrectOrder,
                newItem: QuizAnswer.CorrectOrder
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: QuizAnswer.CorrectOrder,
                newItem: QuizAnswer.CorrectOrder
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    // Only read here and in notifySelectionChanged; a null listener gives the next-button holder
    // null callbacks.
    var eventListener: QuizAnswerCorrectOrderView.EventListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_quiz_correct_order_selection -> {
                SelectionViewHolder(
                    ItemQuizCorrectOrderSelectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )
            }
            R.layout.item_quiz_explanation -> {
                QuizExplanationViewHolder(
                    ItemQuizExplanationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )
            }
            R.layout.item_quiz_correct_order_uncategorized_header -> {
                UncategorizedHeaderViewHolder(
                    ItemQuizCorrectOrderUncategorizedHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )
            }
            R.layout.item_quiz_next_button -> {
                // Each lambda captures the listener present at creation, so setting a new listener
                // later does not reach holders already built.
                QuizNextButtonViewHolder(
                    ItemQuizNextButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    onFinishButtonClicked = eventListener?.let { { it.onFinishExamClicked() } },
                    onNextQuestionClicked = eventListener?.let { { it.onNextQuestionClicked() } },
                )
            }
            else -> throw IllegalStateException("Not supported ViewType.")
        }
    }

    // Header holders are skipped since they bind nothing; the casts rely on getItemViewType having
    // chosen the holder from the same item's type.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SelectionViewHolder -> holder.bind(item as QuizAnswer.CorrectOrder.Selection)
            is QuizExplanationViewHolder -> holder.bind(item as QuizAnswer.Explanation)
            is QuizNextButtonViewHolder -> holder.setNext(item as QuizAnswer.Next)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops order reports after detaching, though next-button holders keep the listener they
        // captured.
        eventListener = null
    }

    // The layout resource id doubles as the view type, so onCreateViewHolder must match on exactly
    // these ids.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is QuizAnswer.CorrectOrder.Selection -> R.layout.item_quiz_correct_order_selection
            is QuizAnswer.CorrectOrder.UncategorizedHeader -> R.layout.item_quiz_correct_order_uncategorized_header
            is QuizAnswer.Explanation -> R.layout.item_quiz_explanation
            is QuizAnswer.Next -> R.layout.item_quiz_next_button
            else -> throw IllegalStateException("Unsupported item type. ${item.javaClass.name}")
        }
    }

    // Swaps rather than removes and reinserts. For example, [A, B, C] with moveItem(0, 1) becomes
    // [B, A, C]. Because onMove is called as the dragged row passes each neighbour, a long drag is
    // a chain of such one-step swaps, and each one reads the list the previous one left.
    fun moveItem(fromPosition: Int, toPosition: Int) {
        val swappedArray = currentList.toMutableList()
        Collections.swap(swappedArray, toPosition, fromPosition)
        submitList(swappedArray)
    }

    /**
     * Reports the current order of the items to the listener.
     */
    fun notifySelectionChanged() {
        // Sends the list as it stands, headers and any explanation or next rows included.
        eventListener?.onCorrectOrderChanged(
            UserSelection.CorrectOrder(
                currentList
            )
        )
    }

    class UncategorizedHeaderViewHolder(private val binding: ItemQuizCorrectOrderUncategorizedHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SelectionViewHolder(private val binding: ItemQuizCorrectOrderSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Last bound value, kept so the next bind can tell whether the web content must reload.
         */
        private var selection: QuizAnswer.CorrectOrder.Selection? = null

        fun bind(value: QuizAnswer.CorrectOrder.Selection?) {
            // Reloads when text or color differ from the last bind. On a holder's first bind,
            // selection is null, so any value with a non-null htmlBody reloads.
            val shouldReloadContent =
                selection?.htmlBody != value?.htmlBody || selection?.textColorRes != value?.textColorRes

            selection = value

            updateView(shouldReload = shouldReloadContent)
        }

        private fun updateView(shouldReload: Boolean) {
            // A null value leaves the row as it was.
            selection?.let {
                binding.container.run {
                    setBackgroundResource(it.backgroundDrawableRes)
                    isClickable = it.isModifiable
                }

                // Background and clickability are set on every bind, but the WebView is reloaded
                // only when its content or color changed.
                if (shouldReload) {
                    binding.webView.loadHtml(
                        it.htmlBody,
                        QuizSectionWebView.HtmlDecorator.FontColorRes(it.textColorRes),
                        QuizSectionWebView.HtmlDecorator.Align.defaultAlign(),
                    )
                }
            }
        }
    }
}
