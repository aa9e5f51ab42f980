/*
 * Groupie item showing one recently watched chapter, converting the ChapterUsageHistory to a Model
 * on every bind and reporting thumbnail taps.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import com.meldenor.schema.ChapterUsageHistory
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemDashboardRecentVideosBinding
import com.xwray.groupie.databinding.BindableItem

internal class RecentChapterItemViewHolder(
    private val chapterUsageHistory: ChapterUsageHistory,
    private val onClick: (String, Int) -> Unit
) : BindableItem<ListitemDashboardRecentVideosBinding>() {

    override fun getLayout(): Int {
        return R.layout.listitem_dashboard_recent_videos;
    }

    data class Model(
        val id: String,
        val previewImageUrl: String,
        val chapterTitle: String,
        val chapterIndex: Int,
        val courseName: String,
        val courseSetName: String,
        val topicId: String
    ) {
        /**
         * A null poster URL or title becomes an empty string; the other fields are copied as they
         * are, by position.
         */
        constructor(
            chapterUsage: ChapterUsageHistory
        ) : this(
            chapterUsage.id,
            chapterUsage.posterUrl ?: "",
            chapterUsage.title ?: "",
            chapterUsage.chapterIndex,
            chapterUsage.topicName,
            chapterUsage.course.name,
            chapterUsage.topicId
        )
    }

    override fun bind(viewBinding: ListitemDashboardRecentVideosBinding, position: Int) {
        val model = Model(chapterUsageHistory)
        viewBinding.setModel(model)
        // Only the thumbnail is clickable, and it reports the topic id with the chapter index, for
        // example (topicId, 3) for an entry whose chapterIndex is 3.
        viewBinding.thumbnailImage.setOnClickListener { onClick(model.topicId, model.chapterIndex) }
    }

}
