/*
 * Shows a horizontally scrolling row of recently watched chapters as a header in a larger list.
 * The header holder creates one RecentVideoAdapter when it is constructed, and sets up the inner
 * list's layout manager, adapter and spacing once. Each bind then submits the header's histories.
 * The adapter compares Model values by id and by content, inflates one RecentVideoViewHolder per
 * item, and passes thumbnail taps to the ClickListener supplied from outside.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.my

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.schema.ChapterUsageHistory
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.HeaderViewRecentVideosBinding
import com.meldenor.school.assignment.databinding.ListitemRecentVideosBinding
import com.meldenor.school.assignment.ui.itemdecoration.HorizontalSpaceItemDecoration
import com.meldenor.school.assignment.ui.recyclers.BoundViewHolder

class RecentVideosHeaderViewHolder(private val headerBinding: HeaderViewRecentVideosBinding, listener: ClickListener) : RecyclerView.ViewHolder(headerBinding.root) {

    /**
     * Created once per header holder, so rebinding only swaps the list contents through
     * submitList.
     */
    private val adapter: RecentVideoAdapter = RecentVideoAdapter(diffCallback, listener)

    init {
        val ctx = headerBinding.root.context
        // LayoutManager
        headerBinding.videoList.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
        // Adapter
        headerBinding.videoList.adapter = adapter
        // ItemDecoration
        headerBinding.videoList.addItemDecoration(HorizontalSpaceItemDecoration(ctx, R.dimen.recent_videos_item_spacing))
    }

    fun bind(item: MyCourseScreenAdapter.CompositeModel.RecentWatchHistoryHeader) {
        // The commit callback runs after the diff has been applied, so the row scrolls back to its
        // first item each time new histories are bound.
        adapter.submitList(item.histories) {
            headerBinding.videoList.scrollToPosition(0)
        }
        // Applies pending data-binding changes now instead of waiting for the next frame.
        headerBinding.executePendingBindings()
    }

    interface ClickListener {
        fun onVideoClicked(model: Model)
    }

    companion object {
        const val visibleItemCount = 8

        /**
         * Items match by id, while contents match by data-class equality over all seven fields, so
         * a change in any field rebinds that item.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Model>() {
            override fun areItemsTheSame(oldItem: Model, newItem: Model): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Model, newItem: Model): Boolean {
                return oldItem == newItem
            }
        }
    }

    data class Model(
        val id: String,
        val previewImageUrl: String,
        val chapterTitle: String,
        val chapterIndex: Int,
        val courseName: String,
        val courseSetName: String,
        val topicId: String) {
        /**
         * Builds a Model from a usage history entry, using empty strings when the thumbnail or
         * title is null.
         */
        constructor(chapterUsage: ChapterUsageHistory) : this(
            chapterUsage.id,
            chapterUsage.thumbnailUrl ?: "",
            chapterUsage.title ?: "",
            chapterUsage.chapterIndex,
            chapterUsage.topicName,
            chapterUsage.course.name,
            chapterUsage.topicId
        )

    }

    class RecentVideoAdapter(callback: DiffUtil.ItemCallback<Model>, private val clickListener: ClickListener) : ListAdapter<Model, RecentVideoViewHolder>(callback) {
        init {
            // Stable ids let RecyclerView keep each view tied to its item across list changes; the
            // ids come from getItemId below.
            setHasStableIds(true)
        }

        override fun onBindViewHolder(holder: RecentVideoViewHolder, position: Int) {
            // Order matters here: bindClickListener reads the model that bind has just stored in
            // the binding.
            holder.bind(getItem(position))
            holder.bindClickListener(clickListener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentVideoViewHolder {
            val binding = ListitemRecentVideosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecentVideoViewHolder(binding)
        }

        override fun getItemId(position: Int): Long {
            // Turns the String id's hash into a Long, so an id whose hashCode is -5 becomes -5L.
            return getItem(position).id.hashCode().toLong()
        }
    }

    class RecentVideoViewHolder(binding: ListitemRecentVideosBinding) : BoundViewHolder<Model, ListitemRecentVideosBinding>(binding) {
        override fun bind(model: Model) {
            binding.model = model
            binding.executePendingBindings()
        }

        fun bindClickListener(listener: ClickListener) {
            // When no model is bound, nothing is set and the thumbnail keeps whatever listener it
            // already had.
            binding.model?.let { model ->
                binding.thumbnail.setOnClickListener {
                    listener.onVideoClicked(model)
                }
            }
        }
    }
}
