/*
 * Hands a topic-review view model and its listener to the review recommendation layout. The
 * layout's data binding then draws the row and handles clicks from those two variables, with no
 * view logic in this class.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemTopicReviewRecommendationBinding
import com.meldenor.school.assignment.students.topicrecommendationreview.TopicRecommendationReviewViewModel
import com.meldenor.school.assignment.students.topicrecommendationreview.TopicRecommendationReviewsListener
import com.xwray.groupie.databinding.BindableItem

class TopicRecommendationReviewViewHolder(
    private val topicReviewViewModel: TopicRecommendationReviewViewModel,
    private val onClickTopicRecommendationReviewsListener: TopicRecommendationReviewsListener
) : BindableItem<ItemTopicReviewRecommendationBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_topic_review_recommendation
    }

    override fun bind(viewBinding: ItemTopicReviewRecommendationBinding, position: Int) {
        // Both variables are set again on each bind.
        viewBinding.setViewModel(topicReviewViewModel)
        viewBinding.setListener(onClickTopicRecommendationReviewsListener)
    }
}
