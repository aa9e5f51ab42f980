/*
 * Shows paged chapter search results beneath one header row that displays the total result count.
 * Position 0 is the header, and every later position n maps to paged item n − 1, which is why
 * getItemCount adds one. The click listener is handed to each body holder when that holder is
 * created, so setting it after rows exist does not reach those rows.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.databinding.ItemChapterSearchBodyBinding
import com.meldenor.school.assignment.databinding.ItemChapterSearchHeaderBinding

class ChapterSearchAdapter : PagedListAdapter<ChapterSearchViewModel.SearchedChapterDomainModel, RecyclerView.ViewHolder>(diffUtil) {

    private var onItemClick: ((ChapterSearchViewModel.SearchedChapterDomainModel) -> Unit)? = null
    fun setOnItemClickListener(listener: ((ChapterSearchViewModel.SearchedChapterDomainModel) -> Unit)?) {
        onItemClick = listener
    }

    private var totalCount = 0
    /**
     * Only updates the field, with no notify call, so the header shows the new value the next time
     * it is bound.
     */
    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bindTotalCount(totalCount)
            is BodyViewHolder -> holder.bind(getItem(position - 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ItemType.values()[viewType]) {
            ItemType.HEADER -> HeaderViewHolder(ItemChapterSearchHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ItemType.BODY -> BodyViewHolder(ItemChapterSearchBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClick)
        }

    // One extra row for the header
    override fun getItemCount(): Int {
        // An empty or not-yet-submitted list still gives 1, so the header row is always present.
        return (currentList?.size ?: 0) + 1
    }

    override fun getItemViewType(position: Int): Int = if (0 == position) ItemType.HEADER.ordinal else ItemType.BODY.ordinal

    private class BodyViewHolder(
        private val binding: ItemChapterSearchBodyBinding,
        private val onItemClick: ((ChapterSearchViewModel.SearchedChapterDomainModel) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ChapterSearchViewModel.SearchedChapterDomainModel?) {
            // Null data from an unloaded placeholder leaves the holder's previous binding and
            // click listener in place.
            data?.also {
                binding.chapter = it
                binding.root.setOnClickListener {
                    onItemClick?.invoke(data)
                }
            }
        }
    }

    private class HeaderViewHolder(
        private val binding: ItemChapterSearchHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindTotalCount(totalCount: Int?) { binding.titleResId = totalCount }
    }

    private enum class ItemType { HEADER, BODY }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<ChapterSearchViewModel.SearchedChapterDomainModel>() {
            override fun areItemsTheSame(
                oldItem: ChapterSearchViewModel.SearchedChapterDomainModel,
                newItem: ChapterSearchViewModel.SearchedChapterDomainModel
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ChapterSearchViewModel.SearchedChapterDomainModel,
                newItem: ChapterSearchViewModel.SearchedChapterDomainModel
            ): Boolean = oldItem.id == newItem.id
        }
    }
}
