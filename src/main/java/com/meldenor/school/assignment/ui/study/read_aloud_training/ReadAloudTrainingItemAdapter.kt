/*
 * Shows ReadAloudTrainingItem rows in a RecyclerView below a header row at position 0. submitList
 * copies the incoming list and puts a placeholder item first, then getItemViewType maps position 0
 * to the header layout and every other position to the row layout. onCreateViewHolder and
 * onBindViewHolder cast the holder to match that type. Clicks on the header icon and on each row's
 * divider and content go to the InteractionListener given to the constructor. DIFF_CALLBACK
 * matches rows by id and compares their contents by equality.
 */
package com.meldenor.school.assignment.ui.study.read_aloud_training

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemReadAloudTrainingBinding
import com.meldenor.school.assignment.databinding.ItemReadAloudTrainingHeaderBinding
import com.meldenor.school.assignment.lib.Dummy
import com.meldenor.school.assignment.lib.hasItems
import com.meldenor.school.assignment.ui.recyclers.BoundViewHolder

/**
 * RecyclerView adapter for the rendering of each [ReadAloudTrainingItem].
 */
class ReadAloudTrainingItemAdapter(
    private val dialogClickListener: InteractionListener,
) : ListAdapter<ReadAloudTrainingItem, ViewHolder>(DIFF_CALLBACK) {

    /**
     * Adds into a copy of the given list, so the caller's list does not gain the placeholder row.
     */
    override fun submitList(list: MutableList<ReadAloudTrainingItem>?) {
        // A null list stays null through the copy and addEmptyItem, so super.submitList(null)
        // clears the adapter.
        super.submitList(addEmptyItem(list?.toMutableList()))
    }

    // Inserts a placeholder at position 0 that is rendered as the header row
    private fun addEmptyItem(list: MutableList<ReadAloudTrainingItem>?) = list.apply {
        if (this.hasItems()) this?.add(0, Dummy.getEmptyReadAloudItem())
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends on position alone, so the first real item must always sit at index 1.
        // Layout ids double as view type keys, and onCreateViewHolder checks the same id.
        return if (position == 0) R.layout.item_read_aloud_training_header
        else R.layout.item_read_aloud_training
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position 0 never calls getItem, so the placeholder's fields are never bound.
        if (position == 0) {
            (holder as DialogCheckHeaderViewHolder).bindClickListener(dialogClickListener)
        } else {
            val viewHolder = holder as DialogCheckViewHolder
            val item = getItem(position)
            // Must run before bindClickListeners, which reads binding.item; in the other order the
            // lambdas would capture the previously bound row or nothing.
            viewHolder.bind(item)
            viewHolder.bindClickListeners(dialogClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == R.layout.item_read_aloud_training_header) {
            val binding = ItemReadAloudTrainingHeaderBinding.inflate(inflater, parent, false)
            DialogCheckHeaderViewHolder(binding)
        } else {
            val binding = ItemReadAloudTrainingBinding.inflate(inflater, parent, false)
            DialogCheckViewHolder(binding)
        }
    }

    class DialogCheckViewHolder(binding: ItemReadAloudTrainingBinding) :
        BoundViewHolder<ReadAloudTrainingItem, ItemReadAloudTrainingBinding>(binding) {

        override fun bind(model: ReadAloudTrainingItem) {
            binding.item = model
            binding.executePendingBindings()
        }

        fun bindClickListeners(listener: InteractionListener) {
            binding.apply {
                // When item is null no listeners are set; otherwise both lambdas capture the item
                // bound at this moment.
                item?.run {
                    dividerView.setOnClickListener { listener.onDividerClick(this) }
                    contentLayout.setOnClickListener { listener.onContentClick(this) }
                }
            }
        }
    }

    class DialogCheckHeaderViewHolder(private val binding: ItemReadAloudTrainingHeaderBinding) :
        ViewHolder(binding.root) {

        fun bindClickListener(listener: InteractionListener) {
            binding.iconView.setOnClickListener { listener.onHeaderIconClick() }
        }
    }

    interface InteractionListener {
        fun onHeaderIconClick(): Unit
        fun onDividerClick(readAloudTrainingItem: ReadAloudTrainingItem): Unit
        fun onContentClick(readAloudTrainingItem: ReadAloudTrainingItem): Unit
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReadAloudTrainingItem>() {
            // Equal ids mark the same row, so a changed row is redrawn in place rather than
            // removed and inserted.
            override fun areItemsTheSame(
                oldItem: ReadAloudTrainingItem,
                newItem: ReadAloudTrainingItem
            ): Boolean = oldItem.id == newItem.id

            // Data-class equality covers all fields, so toggling isSelected, isPlaying or
            // isExpanded rebinds that row.
            override fun areContentsTheSame(
                oldItem: ReadAloudTrainingItem,
                newItem: ReadAloudTrainingItem
            ): Boolean = oldItem == newItem
        }
    }
}
