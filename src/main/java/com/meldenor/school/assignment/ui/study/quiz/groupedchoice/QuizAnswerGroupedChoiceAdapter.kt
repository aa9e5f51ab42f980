/*
 * Feeds a RecyclerView with the rows of a grouped-choice quiz answer: category rows drawn as HTML
 * or as a single character, plus explanation and next-button rows. getItemViewType maps each
 * item's subtype to a layout resource id, onCreateViewHolder inflates the binding for that id, and
 * onBindViewHolder casts the item back to the subtype the holder expects. Category holders switch
 * between an editable dropdown and a revealed-answer view, and dropdown picks become
 * UserSelection.CategoryAndAnswer events on eventListener. The listener must be set before holders
 * are created, because each holder captures its callbacks at creation.
 */
package com.meldenor.school.assignment.ui.study.quiz.groupedchoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemQuizExplanationBinding
import com.meldenor.school.assignment.databinding.ItemQuizGroupedChoiceCategoryHtmlBinding
import com.meldenor.school.assignment.databinding.ItemQuizGroupedChoiceCategorySingleCharacterBinding
import com.meldenor.school.assignment.databinding.ItemQuizNextButtonBinding
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswer
import com.meldenor.school.assignment.ui.study.quiz.QuizExplanationViewHolder
import com.meldenor.school.assignment.ui.study.quiz.QuizNextButtonViewHolder
import com.meldenor.school.assignment.ui.study.quiz.UserSelection

internal class QuizAnswerGroupedChoiceAdapter : ListAdapter<QuizAnswer.GroupedChoice, ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuizAnswer.GroupedChoice>() {
            override fun areItemsTheSame(
                oldItem: QuizAnswer.GroupedChoice,
                newItem: QuizAnswer.GroupedChoice
            ): Boolean {
                // Only categories carry an identity, so two categories match when their categoryId
                // values are equal. Two non-category items (an Explanation and a Next) both give
                // null, so they count as the same item and areContentsTheSame decides; a category
                // against a non-category compares an id with null.
                return (oldItem as? QuizAnswer.GroupedChoice.Category)?.categoryId == (newItem as? QuizAnswer.GroupedChoice.Category)?.categoryId
            }

            override fun areContentsTheSame(
                oldItem: QuizAnswer.GroupedChoice,
                newItem: QuizAnswer.GroupedChoice
            ): Boolean {
                // Whenever equals reports a difference, DiffUtil rebinds the row through
                // onBindViewHolder, which re-renders it via the holder's item setter.
                return oldItem == newItem
            }
        }
    }

    var eventListener: QuizAnswerGroupedChoiceView.EventListener? = null

    /**
     * The lambda reads eventListener at click time, so clearing the listener later silences clicks
     * from holders that still hold this lambda.
     */
    private val onItemClicked: (QuizAnswer.GroupedChoice.Category, QuizAnswer.GroupedChoice.Selection) -> Unit =
        { item, selection ->
            eventListener?.onUserSelectionChanged(UserSelection.CategoryAndAnswer(item.categoryId, selection.id))
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // RecyclerView reuses holders only within one view type, so each cast matches the subtype
        // that getItemViewType chose for this position.
        when (holder) {
            is CategoryHtmlViewHolder -> holder.item = item as QuizAnswer.GroupedChoice.Category.Html
            is CategorySingleCharacterViewHolder -> holder.item = item as QuizAnswer.GroupedChoice.Category.SingleCharacter
            is QuizExplanationViewHolder -> holder.bind(item as QuizAnswer.Explanation)
            is QuizNextButtonViewHolder -> holder.setNext(item as QuizAnswer.Next)
        }
    }

    /**
     * viewType is the layout resource id returned by getItemViewType, which keeps the two methods
     * in step without separate constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.layout.item_quiz_grouped_choice_category_html -> {
                val binding = ItemQuizGroupedChoiceCategoryHtmlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // If eventListener is null here, the holder gets no callback and keeps none for
                // its lifetime, even after a listener is set.
                CategoryHtmlViewHolder(binding, eventListener?.let { onItemClicked })
            }

            R.layout.item_quiz_grouped_choice_category_single_character -> {
                val binding = ItemQuizGroupedChoiceCategorySingleCharacterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategorySingleCharacterViewHolder(binding, eventListener?.let { onItemClicked })
            }

            R.layout.item_quiz_explanation -> {
                val binding = ItemQuizExplanationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                QuizExplanationViewHolder(binding)
            }

            R.layout.item_quiz_next_button -> {
                val binding = ItemQuizNextButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // These method references are bound to the listener instance present now, so a
                // later replacement of eventListener never reaches this holder.
                QuizNextButtonViewHolder(binding, eventListener?.let { it::onAnswerCleared }, eventListener?.let { it::onAnswerSelected })
            }

            else -> throw IllegalStateException("Not supported ViewType.")
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Releases the listener once the adapter leaves the RecyclerView; onItemClicked then does
        // nothing, but next-button holders keep the references they captured.
        eventListener = null
    }

    /**
     * Any subtype other than the four handled ones throws, so a new subtype needs a branch here,
     * in onCreateViewHolder and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is QuizAnswer.GroupedChoice.Category.Html -> R.layout.item_quiz_grouped_choice_category_html
            is QuizAnswer.GroupedChoice.Category.SingleCharacter -> R.layout.item_quiz_grouped_choice_category_single_character
            is QuizAnswer.Explanation -> R.layout.item_quiz_explanation
            is QuizAnswer.Next -> R.layout.item_quiz_next_button
            else -> throw IllegalStateException("Unsupported item type. ${item.javaClass.name}")
        }
    }

    class CategoryHtmlViewHolder(
        private val bind: ItemQuizGroupedChoiceCategoryHtmlBinding,
        val listener: ((QuizAnswer.GroupedChoice.Category.Html, QuizAnswer.GroupedChoice.Selection) -> Unit)?
    ) : ViewHolder(bind.root) {

        /**
         * Each assignment re-renders at once; assigning null leaves the views as they were.
         */
        var item: QuizAnswer.GroupedChoice.Category.Html? = null
            set(value) {
                field = value
                updateViews()
            }

        init {
            // item is read at click time, so the event names the category bound now, not the one
            // bound when the holder was made; it is the picked Selection.
            bind.dropdownContainer.dropdown.onItemClickListener = { item?.let { state -> listener?.invoke(state, it) } }
        }

        private fun updateViews() {
            val item = item ?: return
            val selectedItem = item.selectedAnswer
            // The revealed view needs both conditions: for example, isShownCorrectAnswer true with
            // selectedAnswer null still shows the dropdown, locked if isModifiable is false.
            if (item.isShownCorrectAnswer && selectedItem != null) {
                bind.dropdownContainer.root.isVisible = false

                bind.container.isVisible = true
                bind.label.text = item.categoryName
                bind.label.setTextColor((bind.label.context.getColor(item.textColorRes)))
                bind.label.setBackgroundResource(item.backGroundRes)
                bind.webView.loadHtml(selectedItem.hintHtmlBody)
            } else {
                bind.dropdownContainer.root.isVisible = true

                bind.container.isVisible = false
                bind.dropdownContainer.label.text = item.categoryName
                // The dropdown is refilled from this category before the saved selection is
                // restored, and isModifiable decides whether the user may still change it.
                bind.dropdownContainer.dropdown.setItems(item)
                bind.dropdownContainer.dropdown.currentSelectedItem = item.selectedAnswer
                bind.dropdownContainer.dropdown.dropdownEnabled = item.isModifiable
            }
        }
    }

    class CategorySingleCharacterViewHolder(
        private val bind: ItemQuizGroupedChoiceCategorySingleCharacterBinding,
        val listener: ((QuizAnswer.GroupedChoice.Category.SingleCharacter, QuizAnswer.GroupedChoice.Selection) -> Unit)?
    ) : ViewHolder(bind.root) {

        var item: QuizAnswer.GroupedChoice.Category.SingleCharacter? = null
            set(value) {
                field = value
                updateViews()
            }

        init {
            bind.dropdownContainer.dropdown.onItemClickListener = { item?.let { state -> listener?.invoke(state, it) } }
        }

        private fun updateViews() {
            val item = item ?: return
            val selectedItem = item.selectedAnswer
            // Same rule as the HTML holder, but the revealed answer goes into characterText as
            // plain text rather than being loaded into a web view.
            if (item.isShownCorrectAnswer && selectedItem != null) {
                bind.dropdownContainer.root.isVisible = false

                bind.dropdownLayout.isVisible = true
                bind.characterHint.text = item.categoryName
                bind.characterHint.setTextColor((bind.characterHint.context.getColor(item.textColorRes)))
                bind.characterHint.setBackgroundResource(item.backGroundRes)
                bind.characterText.text = "${selectedItem.hintHtmlBody}"
            } else {
                bind.dropdownContainer.root.isVisible = true

                bind.dropdownLayout.isVisible = false
                bind.dropdownContainer.label.text = item.categoryName
                bind.dropdownContainer.dropdown.setItems(item)
                bind.dropdownContainer.dropdown.currentSelectedItem = item.selectedAnswer
                bind.dropdownContainer.dropdown.dropdownEnabled = item.isModifiable
            }
        }
    }
}
