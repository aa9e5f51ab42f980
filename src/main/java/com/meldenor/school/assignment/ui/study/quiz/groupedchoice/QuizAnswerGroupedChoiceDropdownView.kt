/*
 * Provides a checkable dropdown for one grouped-choice answer slot. setItems stores a category's
 * selections and switches between HTML and single-character display. Tapping the option layout
 * builds a new PopupWindow that lists those selections. Picking a row writes currentSelectedItem,
 * whose setter redraws the collapsed view, then calls onItemClickListener and dismisses the popup.
 * The show, click and detach paths share the popupWindow field, so this view has at most one popup
 * open. setItems should run before the first tap, because the popup reads items and
 * singleCharacterMode when it is built.
 */
package com.meldenor.school.assignment.ui.study.quiz.groupedchoice

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemQuizGroupedChoiceDropdownHtmlItemBinding
import com.meldenor.school.assignment.databinding.ItemQuizGroupedChoiceDropdownSingleCharItemBinding
import com.meldenor.school.assignment.databinding.ItemQuizGroupedChoiceItemBinding
import com.meldenor.school.assignment.databinding.VQuizGroupedChoiceDropdownBinding
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswer.GroupedChoice.Category
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswer.GroupedChoice.Selection
import com.meldenor.school.assignment.ui.views.CheckableLinearLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem

internal class QuizAnswerGroupedChoiceDropdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CheckableLinearLayout(context, attrs, defStyleAttr) {

    private val binding = VQuizGroupedChoiceDropdownBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Holds the selections from the last setItems call. It stays empty until then, which gives an
     * empty popup list.
     */
    private var items: List<Selection> = emptyList()
    /**
     * Set by setItems, this picks the grid layout and the extra divider. It also picks whether the
     * chosen value shows in the web view or in titleText.
     */
    private var singleCharacterMode: Boolean = false
    /**
     * Keeps the last popup shown so it can be dismissed on the next tap, on an item click or on
     * detach.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Assigning, whether from outside or from a popup click, redraws the collapsed view at once,
     * and null shows the placeholder subtitle.
     */
    var currentSelectedItem: Selection? = null
        set(value) {
            field = value
            updateSelectionView()
        }

    /**
     * A disabled option layout does not fire its click listener, so the popup cannot be opened.
     */
    var dropdownEnabled: Boolean = true
        set(value) {
            field = value
            binding.optionLayout.isEnabled = value
        }

    var onItemClickListener: ((Selection) -> Unit)? = null

    init {
        binding.optionLayout.setOnClickListener { showDropdownMenu() }
        // Runs once with a null selection so the view starts in the placeholder state.
        updateSelectionView()
    }

    /**
     * Leaves currentSelectedItem unchanged and changes only the list and the display mode, then
     * redraws the collapsed view in the new mode.
     */
    fun setItems(category: Category) {
        items = category.selections
        when (category) {
            is Category.Html -> {
                singleCharacterMode = false
                binding.touchFrame.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
            }
            is Category.SingleCharacter -> {
                singleCharacterMode = true
                binding.touchFrame.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE
            }
        }
        updateSelectionView()
    }

    private fun showPopup(popupWindow: PopupWindow) {
        // Measures the content with no size limits, so measuredHeight holds the popup's full
        // natural height before it is placed.
        popupWindow.contentView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        val location = IntArray(2)
        binding.root.getLocationOnScreen(location)
        val topOfPopup = location[1]

        // If the space from the anchor's top to the screen bottom is smaller than the popup, the
        // popup opens above. For example, a screen of 2000, a top of 1700 and a popup of 500 give
        // 300 < 500, so the y offset of -500 minus the anchor height moves the popup from below
        // the anchor to end at its top edge.
        if (context.resources.displayMetrics.heightPixels - topOfPopup < popupWindow.contentView.measuredHeight) {
            popupWindow.showAsDropDown(binding.root, 0, -popupWindow.contentView.measuredHeight - binding.root.measuredHeight, Gravity.TOP)
        } else {
            popupWindow.showAsDropDown(binding.root)
        }
    }

    private fun showDropdownMenu() {
        val listViewBinding = ItemQuizGroupedChoiceItemBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        // Closes any popup still open from an earlier tap before the reference is replaced.
        popupWindow?.dismiss()
        // The width matches the option layout so the list lines up with the field. Being focusable
        // and outside-touchable lets a tap elsewhere dismiss the popup.
        val popupWindow = PopupWindow(
            listViewBinding.root,
            binding.optionLayout.width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.elevation = 16.0f
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        this.popupWindow = popupWindow

        // The selection is stored, and the view redrawn, before the outside listener runs, so the
        // listener sees the new value.
        val internalItemClickListener: (Selection) -> Unit = { item ->
            currentSelectedItem = item
            onItemClickListener?.invoke(item)
            this.popupWindow?.dismiss()
        }

        listViewBinding.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            // Single-character cells sit in a grid, so a horizontal divider is added next to the
            // vertical one.
            if (singleCharacterMode) {
                addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL))
            }

            adapter = GroupAdapter<GroupieViewHolder>().apply {
                update(
                    items.map {
                        when (it) {
                            is Selection.Html -> {
                                DropDownHtmlItemView(it, internalItemClickListener)
                            }
                            is Selection.SingleCharacter -> {
                                DropDownSingleCharacterItemView(it, internalItemClickListener)
                            }
                        }
                    }
                )
            }
            layoutManager = if (singleCharacterMode) {
                // Shows four characters per row.
                GridLayoutManager(context, 4)
            } else {
                LinearLayoutManager(context)
            }
        }

        this.popupWindow?.let { showPopup(it) }
    }

    /**
     * rootLayout shows the chosen value and subtitleText shows the empty placeholder, and only one
     * of the two is visible at a time.
     */
    private fun updateSelectionView() {
        val currentItem = currentSelectedItem
        if (currentItem != null) {
            binding.subtitleText.visibility = View.GONE
            binding.rootLayout.visibility = View.VISIBLE

            when (currentItem) {
                is Selection.Html -> {
                    // setItems leaves only the matching view visible, so an HTML value loads into
                    // the web view and a character goes into titleText.
                    binding.contentWebView.loadHtml(currentItem.htmlBody)
                }
                is Selection.SingleCharacter -> {
                    binding.titleText.text = currentItem.character.toString()
                }
            }
        } else {
            binding.subtitleText.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE
        }

        // The checked state marks whether any value has been chosen.
        binding.optionLayout.isChecked = currentSelectedItem != null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismisses the popup so it does not stay on screen after this view leaves its window.
        popupWindow?.dismiss()
    }
    // Internal types ======================================================================

    private data class DropDownHtmlItemView(
        private val item: Selection.Html,
        private val onItemClickListener: (Selection) -> Unit
    ) : BindableItem<ItemQuizGroupedChoiceDropdownHtmlItemBinding>() {
        override fun bind(viewBinding: ItemQuizGroupedChoiceDropdownHtmlItemBinding, position: Int) {
            // Every row shares the click lambda, and the whole answer area is the tap target.
            viewBinding.answerArea.layout.setOnClickListener { onItemClickListener.invoke(item) }
            viewBinding.answerArea.webView.loadHtml(item.htmlBody)
        }

        override fun getLayout(): Int = R.layout.item_quiz_grouped_choice_dropdown_html_item
    }

    private data class DropDownSingleCharacterItemView(
        private val item: Selection.SingleCharacter,
        private val onItemClickListener: (Selection) -> Unit
    ) : BindableItem<ItemQuizGroupedChoiceDropdownSingleCharItemBinding>() {
        override fun bind(
            viewBinding: ItemQuizGroupedChoiceDropdownSingleCharItemBinding,
            position: Int
        ) {
            // In each grid cell the character text itself is the tap target.
            viewBinding.characterText.setOnClickListener { onItemClickListener.invoke(item) }
            viewBinding.characterText.text = item.character.toString()
        }

        override fun getLayout(): Int = R.layout.item_quiz_grouped_choice_dropdown_single_char_item
    }
}
