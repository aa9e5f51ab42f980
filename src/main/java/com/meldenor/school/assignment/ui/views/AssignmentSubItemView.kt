/*
 * Builds a vertical stack of sub-item rows inside one LinearLayout, plus an optional guide row
 * placed relative to the rows that carry details. Each showItems call clears the container and
 * inflates a fresh row per model, so nothing carries over between calls. Rows with details show an
 * announcement balloon, enabled rows show a status view bound with the current callback, and the
 * callback is dropped when the view leaves the window. setCallback therefore has to come before
 * showItems for status rows to receive it.
 */
package com.meldenor.school.assignment.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.meldenor.schema.Conversation
import com.meldenor.school.assignment.databinding.ListitemAssignmentGuideItemBinding
import com.meldenor.school.assignment.databinding.ListitemAssignmentSubItemBinding
import com.meldenor.school.assignment.uimodel.AssignmentGuideItemUiModel
import com.meldenor.school.assignment.uimodel.AssignmentSubItemUiModel
import timber.log.Timber

class AssignmentSubItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read only at bind time in bindSubItem, so changing it later does not reach rows already
     * shown.
     */
    private var callback: TopicStatusItemView.Callback? = null
    private val container: ViewGroup = LinearLayout(context, attrs, defStyleAttr, defStyleAttr).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    init {
        addView(container)
    }

    private fun bindGuideItem(
        binding: ListitemAssignmentGuideItemBinding,
        uiModel: AssignmentGuideItemUiModel,
        drawSeparator: Boolean
    ) {
        binding.setModel(uiModel)
        binding.dividerView.visibility = if (drawSeparator) View.VISIBLE else View.GONE
    }

    private fun bindSubItem(
        binding: ListitemAssignmentSubItemBinding,
        uiModel: AssignmentSubItemUiModel
    ) {
        // hasDetails is checked first, so a model that is both detailed and enabled shows only the
        // balloon; the conversation is cast with as?, so a value of another type binds as null and
        // the balloon hides itself.
        when {
            uiModel.hasDetails -> {
                binding.statusView.visibility = View.GONE
                binding.separatorView.visibility = View.GONE
                binding.balloonView.visibility = View.VISIBLE
                binding.balloonView.bindAnnouncement(uiModel.subItemInfo.conversation as? Conversation)
            }
            uiModel.isEnabled -> {
                binding.balloonView.visibility = View.GONE
                binding.separatorView.visibility = View.VISIBLE
                binding.statusView.visibility = View.VISIBLE
                binding.statusView.bindSubItem(uiModel.subItemInfo, callback)
            }
            else -> {
                // A model with neither flag keeps the inflated row's layout defaults and only logs
                // a warning.
                Timber.w("Unexpected type.")
            }
        }
    }

    fun showItems(
        uiModels: List<AssignmentSubItemUiModel>,
        guideItemUiModel: AssignmentGuideItemUiModel
    ) {
        val inflater = LayoutInflater.from(context)
        container.removeAllViews()
        var insertGuideItemAtIndex: Int? = null

        uiModels.forEachIndexed { index, item ->
            if (item.hasDetails) {
                // Overwritten on each detailed item, so with several the last one wins. Example:
                // three models with only index 1 detailed give 1, and the guide row is added at
                // index 2, right after that row.
                insertGuideItemAtIndex = index
            }
            val binding = ListitemAssignmentSubItemBinding.inflate(inflater, container, false)
            this.bindSubItem(binding, item)
            container.addView(binding.root)
        }

        if (guideItemUiModel.hasTitle) {
            val binding = ListitemAssignmentGuideItemBinding.inflate(inflater, container, false)
            // The guide's divider is shown only when no row has details, which is exactly the case
            // where the guide sits at the top.
            this.bindGuideItem(binding, guideItemUiModel, insertGuideItemAtIndex == null)
            //if insertGuideItemAtIndex is null, we add the guideitem at position 0, .i.e., at the top
            container.addView(binding.root, insertGuideItemAtIndex?.let { it + 1 } ?: 0)
        }
    }

    override fun onDetachedFromWindow() {
        // After detaching, a later showItems binds status rows with no callback until setCallback
        // is called again.
        this.callback = null
        super.onDetachedFromWindow()
    }

    fun setCallback(callback: TopicStatusItemView.Callback) {
        this.callback = callback
    }
}
