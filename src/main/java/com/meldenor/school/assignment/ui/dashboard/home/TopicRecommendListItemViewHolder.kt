/*
 * Binds one recommended topic into a list row. It passes the topic to the layout's data binding,
 * loads its poster with rounded corners, picks a status icon from the status text, and reports row
 * taps to an optional callback along with the adapter position.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import androidx.core.content.ContextCompat
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemTopicRecommendBinding
import com.meldenor.school.assignment.ui.transformations.RoundedCornersTransformation
import com.squareup.picasso.Picasso
import com.xwray.groupie.databinding.BindableItem
import java.util.Locale

class TopicRecommendListItemViewHolder(
    private val item: BasicHomeViewModel.TopicRecommendation.Topic,
    private val onClickTopic: ((Int, BasicHomeViewModel.TopicRecommendation.Topic) -> Unit)?
) : BindableItem<ListitemTopicRecommendBinding>() {

    override fun getLayout() = R.layout.listitem_topic_recommend

    override fun bind(viewBinding: ListitemTopicRecommendBinding, position: Int) {
        val context = viewBinding.root.context

        viewBinding.setTopic(item)

        // No Picasso request is started when posterUrl is null.
        item.posterUrl?.let { posterUrl ->
            Picasso.get()
                .load(posterUrl)
                .transform(
                    RoundedCornersTransformation(
                        10,
                        0,
                        RoundedCornersTransformation.CornerType.ALL,
                        0
                    )
                )
                .into(viewBinding.iconImage)
        }

        // Matching is exact and case-sensitive against the lowercase spellings, so only values
        // such as "in_progress", "try_it_again" or "mastered" pick their own icon, and any other
        // value gets the default icon.
        val statusDrawable = when (item.status) {
            "IN_PROGRESS".lowercase(Locale.ENGLISH) -> R.drawable.ic_topic_status_in_progress
            "TRY_IT_AGAIN".lowercase(Locale.ENGLISH) -> R.drawable.ic_topic_status_try_it_again
            "MASTERED".lowercase(Locale.ENGLISH) -> R.drawable.ic_topic_status_mastered
            else -> R.drawable.ic_topic_status_default
        }

        viewBinding.thumbnailImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                statusDrawable
            )
        )

        // The listener is replaced on every bind, so a tap uses the position and item from the
        // latest bind.
        viewBinding.root.setOnClickListener {
            // When onClickTopic is null, the tap does nothing.
            onClickTopic?.invoke(position, item)
        }
    }
}
