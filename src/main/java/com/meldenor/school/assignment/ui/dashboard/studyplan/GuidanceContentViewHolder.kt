/*
 * Groupie list item that renders one guidance topic through data binding, loads its thumbnail or a
 * placeholder, and picks a status icon from the topic's status string. Equality compares the whole
 * topic, while isSameAs compares only topicId. A diff therefore treats a topic with changed fields
 * as the same row with new content. Tapping the row passes the topicId to the supplied callback.
 */
package com.meldenor.school.assignment.ui.dashboard.studyplan

import android.view.View
import androidx.core.content.ContextCompat
import com.meldenor.schema.response.GuidanceTopic
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemGuidanceLessonContentBinding
import com.meldenor.school.assignment.lib.loadImageWithPlaceholder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import java.util.Locale

data class GuidanceContentViewHolder(
    private val guidanceTopic: GuidanceTopic,
    private val onItemClicked: (String) -> Unit
) : BindableItem<ItemGuidanceLessonContentBinding>() {

  /**
   * equals and hashCode leave out the click callback, so items for equal topics are equal even
   * when they hold different lambdas.
   */
  override fun equals(other: Any?): Boolean {
    return other is GuidanceContentViewHolder && this.guidanceTopic == other.guidanceTopic
  }

  override fun hashCode(): Int {
    return guidanceTopic.hashCode()
  }

  override fun isSameAs(other: Item<*>): Boolean {
    return other is GuidanceContentViewHolder &&
        this.guidanceTopic.topicId == other.guidanceTopic.topicId
  }

  override fun bind(viewBinding: ItemGuidanceLessonContentBinding, position: Int) {
    val context = viewBinding.root.context
    viewBinding.setTopic(guidanceTopic)
    viewBinding.root.setOnClickListener(::handleItemClick)

    // Fall back to a placeholder when the topic has no thumbnail
    guidanceTopic.thumbnailUrl?.let {
      viewBinding.iconView.loadImageWithPlaceholder(it)
    } ?: viewBinding.iconView.setImageResource(R.drawable.img_thumbnail_placeholder)

    // Visibility is reset first because a recycled row may have been hidden by the else branch for
    // an earlier topic.
    viewBinding.arrowView.visibility = View.VISIBLE

    val status = guidanceTopic.status
    // Statuses match only in lowercase, for example "mastered"; "MASTERED" or an unknown value
    // hides the icon.
    when (status) {
      "IN_PROGRESS".lowercase(Locale.ENGLISH) -> {
        viewBinding.arrowView.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_topic_status_in_progress))
      }
      "TRY_IT_AGAIN".lowercase(Locale.ENGLISH) -> {
        viewBinding.arrowView.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_topic_status_try_it_again))
      }
      "MASTERED".lowercase(Locale.ENGLISH) -> {
        viewBinding.arrowView.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_topic_status_mastered))
      }
      else -> {
        viewBinding.arrowView.visibility = View.GONE
      }
    }
  }

  override fun getLayout(): Int = R.layout.item_guidance_lesson_content

  private fun handleItemClick(view: View) {
    onItemClicked(guidanceTopic.topicId)
  }
}
