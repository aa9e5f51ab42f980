/*
 * Shows downloaded videos in a diffed list whose rows carry edit-mode and selection flags. Each
 * change maps currentList into copies and submits them; DiffUtil matches rows by topicId and
 * rebinds those whose fields differ. Taps go to onVideoClicked, and toggleSelection reports
 * through onListUpdated once its list is committed.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.downloaded

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemDownloadedVideosBinding
import com.meldenor.school.assignment.lib.isNotNullOrEmpty
import com.meldenor.school.assignment.ui.recyclers.BoundViewHolder
import com.squareup.picasso.Picasso

import java.io.File

class DownloadedVideosAdapter(val clickListener: OnClickListener) :
    ListAdapter<DownloadedVideosAdapter.DownloadedVideosData, DownloadedVideosAdapter.ViewHolder>(DIFF_CALLBACK) {

    fun deselectAll() {
        // Keeps edit mode on and clears every selection; no onListUpdated call follows.
        val list = currentList.map { it.copy(isEditMode = true, isSelected = false) }
        submitList(list)
    }

    fun resetChapterIndex() {
        // Leaves edit mode and clears every selection, with no onListUpdated call.
        val list = currentList.map {
            it.copy(isEditMode = false, isSelected = false)
        }
        submitList(list)
    }

    fun getSelectedVideoIds(): List<String> {
        // Ids come back in list order, e.g. rows a, b, c with only c selected give [c].
        return currentList.filter { it.isSelected }.map { it.videoId }
    }

    fun toggleSelection(videoId: String) {
        // New copies are needed: flipping isSelected in place would make the old and new items
        // equal, so DiffUtil would skip the rebind.
        val mutable = currentList.map {
            if (it.videoId == videoId) {
                it.copy(isSelected = !it.isSelected)
            } else {
                it
            }
        }

        // The callback runs after the diff is applied, so the listener sees the updated
        // currentList.
        submitList(mutable) {
            clickListener.onListUpdated()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bindingUtil = ListitemDownloadedVideosBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(bindingUtil)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        // The lambda captures the item bound here; a content change rebinds the row and replaces
        // it.
        holder.binding.root.setOnClickListener {
            clickListener.onVideoClicked(item)
        }
    }

    class ViewHolder(binding: ListitemDownloadedVideosBinding) :
        BoundViewHolder<DownloadedVideosData, ListitemDownloadedVideosBinding>(binding) {

        override fun bind(model: DownloadedVideosData) {
            val binding = binding

            binding.setVideoData(model)
            binding.executePendingBindings()

            if (model.thumbnailURL.isNotNullOrEmpty()) {
                // thumbnailURL is read as a local file path, not a web address.
                val imgFile = File(model.thumbnailURL!!)

                Picasso.get().load(Uri.fromFile(imgFile))
                    .placeholder(R.drawable.thumbnail_placeholder)
                    .error(R.drawable.thumbnail_placeholder)
                    .into(binding.thumbnail)
            } else {
                // Loading the placeholder here also replaces any image left from the row this view
                // showed before.
                Picasso.get().load(R.drawable.thumbnail_placeholder)
                    .into(binding.thumbnail)
            }
        }
    }

    data class DownloadedVideosData(
        val topicId: String,
        val videoId: String,
        val bundleName: String?,
        val topicName: String?,
        val thumbnailURL: String?,
        val chapterName: String,
        var isEditMode: Boolean,
        var isSelected: Boolean,
        val chapterIndex: Int
    )

    interface OnClickListener {
        fun onVideoClicked(downloadedVideosData: DownloadedVideosData)
        fun onListUpdated()
    }

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DownloadedVideosData>() {

            override fun areItemsTheSame(
                oldItem: DownloadedVideosData,
                newItem: DownloadedVideosData
            ): Boolean {
                // areContentsTheSame compares every field through data-class equality, so flipping
                // isSelected or isEditMode alone rebinds a row.
                return oldItem.topicId == newItem.topicId
            }

            override fun areContentsTheSame(
                oldItem: DownloadedVideosData,
                newItem: DownloadedVideosData
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
