/*
 * Turns a paged list of MessageImage items into thumbnail cells and passes taps on a cell to the
 * listener given at construction. The fragment implements that listener to open a preview.
 * DiffUtil treats two items as the same row only when they are fully equal, and as unchanged when
 * their thumbnail URLs also match, so paging updates rebind just the rows that differ.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.meldenor.schema.MessageImage
import com.meldenor.school.assignment.databinding.ItemCoachingImageBinding
import com.meldenor.school.assignment.ui.recyclers.BoundViewHolder

class CoachingImageListAdapter(
    private val listener: OnThumbnailClickedListener
) : PagedListAdapter<MessageImage, CoachingImageListAdapter.ThumbnailViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        // Placeholders of the paged list are null and left unbound
        getItem(position)?.let { item ->
            holder.bind(item)
            // The listener is set again on every bind, so a recycled holder always reports to this
            // adapter's listener.
            holder.bindClickListener(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ThumbnailViewHolder(ItemCoachingImageBinding.inflate(inflater, parent, false))
    }

    class ThumbnailViewHolder(
        binding: ItemCoachingImageBinding
    ) : BoundViewHolder<MessageImage, ItemCoachingImageBinding>(binding) {

        override fun bind(model: MessageImage) {
            binding.image = model
            binding.executePendingBindings()
        }

        /**
         * The handler reads binding.image at tap time, not when the handler is set. A recycled
         * holder therefore reports the item it currently shows, and a tap reports nothing while no
         * image is bound.
         */
        fun bindClickListener(listener: OnThumbnailClickedListener) {
            binding.root.setOnClickListener {
                binding.image?.let { data ->
                    listener.onThumbnailClicked(data)
                }
            }
        }
    }

    interface OnThumbnailClickedListener {
        fun onThumbnailClicked(data: MessageImage)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<MessageImage>() {
            override fun areItemsTheSame(oldItem: MessageImage, newItem: MessageImage): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MessageImage, newItem: MessageImage): Boolean {
                return oldItem.thumbnailUrl == newItem.thumbnailUrl
            }
        }
    }
}
