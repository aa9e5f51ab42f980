/*
 * A view that hosts Compose content inside a regular view hierarchy. It renders the topic
 * recommendation review container from a view model and passes topic selections, together with
 * this view's context, to a listener. setViewModel must be called before the content is first
 * composed, and setListener before the first selection. Otherwise the lateinit access throws
 * UninitializedPropertyAccessException.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.meldenor.school.assignment.students.topicrecommendationreview.TopicRecommendationReviewContainer
import com.meldenor.school.assignment.students.topicrecommendationreview.TopicRecommendationReviewViewModel
import com.meldenor.school.assignment.students.topicrecommendationreview.TopicRecommendationReviewsListener

class BasicTopicRecommendationReviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    private lateinit var viewModel: TopicRecommendationReviewViewModel
    private lateinit var listener: TopicRecommendationReviewsListener

    @Composable
    override fun Content() {
        // viewModel is read during composition, but listener is read only when a topic is picked.
        // The container's (topic, position) order is passed through as (context, topic, position).
        TopicRecommendationReviewContainer(viewModel = viewModel) { topic, position ->
            listener.onTopicSelected(context, topic, position)
        }
    }

    fun setListener(listener: TopicRecommendationReviewsListener) {
        this.listener = listener
    }

    fun setViewModel(viewModel: TopicRecommendationReviewViewModel) {
        this.viewModel = viewModel
    }
}
