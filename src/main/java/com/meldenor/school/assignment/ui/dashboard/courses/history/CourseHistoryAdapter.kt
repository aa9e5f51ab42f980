/*
 * Shows chapter viewing-history rows in a RecyclerView, each bound through data binding with a
 * poster image loaded by Picasso. ChapterUsageHistory records are turned into CourseHistoryData,
 * and the list diff matches rows by id and redraws them when any field differs. Tapping a row
 * passes its topic id and chapter index to the OnClickListener given to the constructor.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldenor.schema.ChapterUsageHistory
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemCourseHistoryBinding
import com.meldenor.school.assignment.ui.recyclers.BoundViewHolder
import com.squareup.picasso.Picasso

class CourseHistoryAdapter(private val listener: CourseHistoryAdapter.OnClickListener) :
    ListAdapter<CourseHistoryAdapter.CourseHistoryData, CourseHistoryAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows count as the same item when their ids match. Because CourseHistoryData is a data
         * class, == compares all eight constructor fields, so a change in only watched or title
         * rebinds the row in place instead of removing and reinserting it.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CourseHistoryData>() {
            override fun areItemsTheSame(oldItem: CourseHistoryData, newItem: CourseHistoryData) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: CourseHistoryData,
                newItem: CourseHistoryData
            ) =
                oldItem == newItem
        }
    }

    data class CourseHistoryData(
        val id: String,
        val topicId: String,
        val bundleName: String,
        val topicName: String,
        var posterUrl: String?,
        var watched: Boolean,
        var title: String?,
        val chapterIndex: Int
    ) {

        /**
         * A null title from the history record is replaced with an empty string, so rows built
         * this way always have a non-null title.
         */
        constructor(usage: ChapterUsageHistory) : this(
            usage.id,
            usage.topicId,
            usage.bundleName,
            usage.topicName,
            usage.posterUrl,
            usage.watched,
            usage.title ?: "",
            usage.chapterIndex,
        )
    }

    interface OnClickListener {
        /**
         * @param topicId 選択されたタイトルのID。
         * @param chapterIndex 選択された動画のチャプター。
         */
        fun onChapterSelected(topicId: String, chapterIndex: Int)
    }

    class ViewHolder(binding: ListitemCourseHistoryBinding) :
        BoundViewHolder<CourseHistoryData, ListitemCourseHistoryBinding>(binding) {
        /**
         * The placeholder shows while the poster loads. executePendingBindings applies the data
         * binding at once rather than on the next frame, so the row already has its content when
         * RecyclerView measures it.
         */
        override fun bind(model: CourseHistoryData) {
            with(binding) {
                setData(model)
                Picasso.get()
                    .load(model.posterUrl)
                    .placeholder(R.drawable.poster_placeholder)
                    .into(binding.iconImage)
                executePendingBindings()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item)
        // The click listener is set again on every bind and captures the item for this position,
        // so a recycled holder reports the row it currently shows.
        holder.binding.root
            .setOnClickListener {
                listener.onChapterSelected(item.topicId, item.chapterIndex)
            }
    }

    /**
     * ViewHolderをインフレーションする処理。
     *
     * @param parent ViewHolderを保持する親
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ListitemCourseHistoryBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }
}
