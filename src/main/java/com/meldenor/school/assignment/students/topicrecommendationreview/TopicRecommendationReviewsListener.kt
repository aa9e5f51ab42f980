/*
 * Callback for picking a review topic, giving the context, the chosen topic and its list position.
 */
package com.meldenor.school.assignment.students.topicrecommendationreview

import android.content.Context

interface TopicRecommendationReviewsListener {
    fun onTopicSelected(context: Context, topicForReview: TopicForReview.Exist.Topic, position: Int)
}
