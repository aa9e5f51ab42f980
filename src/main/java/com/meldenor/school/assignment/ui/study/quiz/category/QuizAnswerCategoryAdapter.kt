/*
 * Shows a categorize-type quiz answer as a RecyclerView list whose selection rows are reordered by
 * dragging, and reports the resulting order. Binding pairs each holder class with the item
 * subclass that getItemViewType mapped to it. Drag steps go through moveItem, which swaps two
 * entries in a copy of currentList and resubmits it. submitCategorize later hands currentList to
 * the event listener. That listener is shared state: next-button holders capture it when they are
 * created, submitCategorize reads it at call time, and detaching the adapter clears it.
 */
package com.meldenor.school.assignment.ui.study.quiz.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemQuizCategoryHeaderBinding
import com.meldenor.school.assignment.databinding.ItemQuizCategorySelectionBinding
import com.meldenor.school.assignment.databinding.ItemQuizExplanationBinding
import com.meldenor.school.assignment.databinding.ItemQuizNextButtonBinding
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswer
import com.meldenor.school.assignment.ui.study.quiz.QuizExplanationViewHolder
import com.meldenor.school.assignment.ui.study.quiz.QuizNextButtonViewHolder
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView
import com.meldenor.school.assignment.ui.study.quiz.UserSelection
import java.util.Collections

/**
 * Rows can be headers, selections, explanations and next buttons; each row's view type is its
 * layout resource id. A submitted list is diffed and applied at once, so each drag step reads the
 * order the step before it left.
 */
class QuizAnswerCategoryAdapter : ListAdapter<QuizAnswer.Category, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(DIFF_CALLBACK).setBackgroundThreadExecutor { it.run() }.setMainThreadExecutor { it.run() }.build()
) {

    // Set by QuizAnswerCategoryView. Because detaching clears it, an adapter that is attached
    // again reports nothing until a listener is set again.
    var eventListener: QuizAnswerCategoryView.EventListener? = null

    // Each cast depends on getItemViewType and onCreateViewHolder agreeing on the item class for a
    // given holder. If they disagree, the cast throws ClassCastException. A holder of any other
    // type is left unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is QuizAnswerCategoryAdapter.SelectionViewHolder -> {
                holder.setSelection(getItem(position) as QuizAnswer.Category.Selection)
            }
            is QuizAnswerCategoryAdapter.HeaderViewHolder -> {
                holder.setHeader(getItem(position) as QuizAnswer.Category.Header)
            }
            is QuizExplanationViewHolder -> {
                holder.bind(getItem(position) as QuizAnswer.Explanation)
            }
            is QuizNextButtonViewHolder -> {
                holder.setNext(getItem(position) as QuizAnswer.Next)
            }
        }
    }

    // viewType is the layout id returned by getItemViewType, so only these four ids are accepted.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_quiz_category_header -> {
                val binding = ItemQuizCategoryHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeaderViewHolder(binding)
            }
            R.layout.item_quiz_category_selection -> {
                val binding = ItemQuizCategorySelectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SelectionViewHolder(binding)
            }
            R.layout.item_quiz_next_button -> {
                val binding = ItemQuizNextButtonBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // the current listener is bound at creation time; no listener means no callbacks
                QuizNextButtonViewHolder(
                    binding,
                    eventListener?.let { it::onFinishExamClicked },
                    eventListener?.let { it::onNextQuestionClicked }
                )
            }
            R.layout.item_quiz_explanation -> {
                val binding = ItemQuizExplanationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                QuizExplanationViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("Not supported ViewType.")
            }
        }
    }

    // After this, submitCategorize sends nothing. Next-button holders created earlier still keep
    // the callbacks they captured.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        eventListener = null
    }

    // This swaps the two entries rather than removing one and inserting it elsewhere. For example,
    // [A,B,C] with from=0, to=2 becomes [C,B,A], not [B,C,A]. The two give the same result only
    // when the positions are adjacent.
    fun moveItem(from: Int, to: Int) {
        // A fresh list is needed because submitting the same list instance that is already current
        // is ignored by ListAdapter, so no update would happen.
        val list = currentList.toMutableList()
        Collections.swap(list, to, from)
        submitList(list)
    }

    // Sends the whole current order, header rows included, so the receiver can tell which category
    // each selection falls under. Nothing is sent without a listener.
    fun submitCategorize() {
        currentList.let {
            eventListener?.onCategorized(UserSelection.Categorize(it))
        }
    }

    // The returned layout id doubles as the view type. Any Category subclass not listed here makes
    // error() throw.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is QuizAnswer.Category.Selection -> R.layout.item_quiz_category_selection
            is QuizAnswer.Category.Header -> R.layout.item_quiz_category_header
            is QuizAnswer.Explanation -> R.layout.item_quiz_explanation
            is QuizAnswer.Next -> R.layout.item_quiz_next_button
            else -> {
                error("Unsupported item type. ${getItem(position)::class.java.name}")
            }
        }
    }

    class HeaderViewHolder(private val binding: ItemQuizCategoryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var header: QuizAnswer.Category.Header? = null

        /**
         * With a null value, the title keeps whatever text it showed before.
         */
        fun setHeader(value: QuizAnswer.Category.Header?) {
            header = value
            updateView()
        }

        private fun updateView() {
            header?.let {
                binding.run {
                    title.text = it.categoryName
                }
            }
        }
    }

    class SelectionViewHolder(
        private val binding: ItemQuizCategorySelectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var selection: QuizAnswer.Category.Selection? = null

        /**
         * Decides whether the WebView must load again. It reloads only when htmlBody or
         * textColorRes differs from the previously bound selection.
         */
        fun setSelection(value: QuizAnswer.Category.Selection?) {
            val previousS = selection
            val nextS = value
            // Example: if only backgroundDrawableRes or isModifiable changes, the bodies and
            // colours match, so shouldReload is false and only the container is updated. On the
            // first bind the previous selection is null, so a non-null htmlBody forces a load.
            val shouldReload = if (previousS?.htmlBody == nextS?.htmlBody) {
                nextS?.textColorRes != previousS?.textColorRes
            } else {
                true
            }
            selection = value
            applySelection(shouldReload)
        }

        /**
         * Background and clickability are reapplied on every bind, because a recycled holder may
         * still show another row's values. A null selection leaves the views untouched.
         */
        private fun applySelection(shouldReload: Boolean) {
            selection?.let {
                binding.run {
                    container.run {
                        setBackgroundResource(it.backgroundDrawableRes)
                        isClickable = it.isModifiable
                    }

                    if (shouldReload) {
                        webView.loadHtml(
                            it.htmlBody,
                            QuizSectionWebView.HtmlDecorator.FontColorRes(it.textColorRes),
                            QuizSectionWebView.HtmlDecorator.Align.defaultAlign()
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Both checks use equals. A row whose data changes in any field is therefore treated as a
         * different item, not as the same item with new contents.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuizAnswer.Category>() {

            override fun areItemsTheSame(
                oldItem: QuizAnswer.Category,
                newItem: QuizAnswer.Category
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: QuizAnswer.Category,
                newItem: QuizAnswer.Category
            ): Boolean {
                return oldItem == newItem
            }

        }
    }
}
