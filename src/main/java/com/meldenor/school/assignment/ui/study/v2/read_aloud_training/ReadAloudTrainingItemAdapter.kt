/*
 * Shows read-aloud training items in a RecyclerView with a header row at position 0. Both
 * submitList overloads copy the incoming list and put a placeholder item in front of it, so
 * adapter positions line up with the header. getItemViewType returns the header layout for
 * position 0. onCreateViewHolder uses that layout id to choose the holder class, and
 * onBindViewHolder casts the holder on the same position rule. Clicks on the header, a row or a
 * row's button go to the single InteractionListener passed to the constructor.
 */
package com.meldenor.school.assignment.ui.study.v2.read_aloud_training

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.meldenor.school.assignment.databinding.ItemReadAloudTrainingBinding
import com.meldenor.school.assignment.databinding.ItemReadAloudTrainingHeaderBinding
import com.meldenor.school.assignment.lib.Dummy
import com.meldenor.school.assignment.lib.isNotNullOrEmpty
import com.meldenor.school.assignment.ui.recyclers.BoundViewHolder

import jp.ellanix.android.R

class ReadAloudTrainingItemAdapter(
    private val dialogClickListener: InteractionListener
) : ListAdapter<ReadAloudTrainingItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows count as the same item when their ids match; their contents count as unchanged when
         * the items are equal by equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReadAloudTrainingItem>() {
            override fun areItemsTheSame(
                oldItem: ReadAloudTrainingItem,
                newItem: ReadAloudTrainingItem
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ReadAloudTrainingItem,
                newItem: ReadAloudTrainingItem
            ): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // The cast holds because getItemViewType also gives position 0 to the header. The
            // placeholder at position 0 is never bound.
            position == 0 -> {
                holder as DialogCheckHeaderViewHolder
                holder.setInteractionListener(dialogClickListener)
            }
            else -> {
                holder as DialogCheckViewHolder
                // Because of the placeholder, position 1 holds the first element of the list the
                // caller submitted.
                holder.bind(getItem(position))
                // This must run after bind, because the holder reads its item back from the
                // binding to attach listeners.
                holder.setInteractionListener(dialogClickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            // viewType is the layout resource id returned by getItemViewType, not a separate
            // constant.
            viewType == R.layout.item_read_aloud_training_header -> {
                val binding = ItemReadAloudTrainingHeaderBinding
                    .inflate(inflater, parent, false)
                DialogCheckHeaderViewHolder(binding)
            }
            else -> {
                val binding = ItemReadAloudTrainingBinding.inflate(inflater, parent, false)
                DialogCheckViewHolder(binding)
            }
        }
    }

    /**
     * Both overloads wrap the list, so the header is added whichever one is called. toMutableList
     * leaves the caller's list unmodified.
     */
    override fun submitList(list: MutableList<ReadAloudTrainingItem>?) {
        super.submitList(addHeaderIfNeeded(list?.toMutableList()))
    }

    override fun submitList(
        list: MutableList<ReadAloudTrainingItem>?,
        commitCallback: Runnable?
    ) {
        super.submitList(addHeaderIfNeeded(list?.toMutableList()), commitCallback)
    }

    // Prepends a placeholder item so that position 0 is taken by the header.
    private fun addHeaderIfNeeded(
        list: MutableList<ReadAloudTrainingItem>?
    ): List<ReadAloudTrainingItem>? {
        // This inserts into the list it is given, a copy made by submitList. A null or empty list
        // gets no placeholder, so no header is shown.
        return list?.also {
            if (list.isNotNullOrEmpty())
                list.add(0, Dummy.readAloudTrainingItem())
        }
    }

    /**
     * The type depends only on position, so any item at position 0 is drawn as the header.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> R.layout.item_read_aloud_training_header
            else -> R.layout.item_read_aloud_training
        }
    }

    class DialogCheckHeaderViewHolder(
        val binding: ItemReadAloudTrainingHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setInteractionListener(listener: InteractionListener) {
            binding.headerButton.setOnClickListener {
                listener.onHeaderClicked()
            }
        }
    }

    class DialogCheckViewHolder(
        binding: ItemReadAloudTrainingBinding
    ) : BoundViewHolder<ReadAloudTrainingItem, ItemReadAloudTrainingBinding>(binding) {

        override fun bind(model: ReadAloudTrainingItem) {

            binding.run {
                setItem(model)
                executePendingBindings()
            }
        }

        fun setInteractionListener(listener: InteractionListener) {
            binding.run {
                // If the binding has no item yet, no listeners are set. Each listener captures the
                // item present at this moment, so a row that is bound again needs this called
                // again.
                getItem()?.let { item ->
                    itemContainer.setOnClickListener { listener.onItemClicked(item) }
                    itemButton.setOnClickListener { listener.onItemButtonClicked(item) }
                }
            }
        }
    }

    /**
     * The three callbacks are for the header button, a tap on the whole row and the row's own
     * button.
     */
    interface InteractionListener {
        fun onHeaderClicked()
        fun onItemClicked(item: ReadAloudTrainingItem)
        fun onItemButtonClicked(item: ReadAloudTrainingItem)
    }
}
