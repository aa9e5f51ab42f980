/*
 * Shows one home-screen row of recommended topics, drawn by viewState as a loading shimmer, an
 * error with retry, an empty state or a horizontal list. The owner feeds it through
 * setRecommendation or showError, which store state and call notifyChanged so bind runs again.
 * Refresh, also run by a click on the status text, returns the row to LOADING before calling
 * onRetry.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemTopicRecommendContainerBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class TopicRecommendContainerViewHolder(
    private val onRetry: () -> Unit
) : RefreshViewHolder<ItemTopicRecommendContainerBinding>() {

    private var title: String? = null
    private var topics: List<BasicHomeViewModel.TopicRecommendation.Topic> = emptyList()
    private var topicClickListener: ((Int, BasicHomeViewModel.TopicRecommendation.Topic) -> Unit)? = null
    /**
     * Starts at LOADING, so the shimmer runs until setRecommendation or showError is called.
     */
    private var viewState : ViewState = ViewState.LOADING

    override fun getLayout(): Int {
        return R.layout.item_topic_recommend_container
    }

    private fun onRetryClicked(view: View) {
        refresh()
    }

    /**
     * State is redrawn before onRetry runs, so a reply that onRetry delivers at once is not
     * overwritten by LOADING.
     */
    override fun refresh() {
        viewState = ViewState.LOADING
        notifyChanged()
        onRetry()
    }

    override fun bind(viewBinding: ItemTopicRecommendContainerBinding, position: Int) {
        viewBinding.viewState = viewState
        viewBinding.setText(title)
        val shimmer = viewBinding.placeholder.shimmerView
        if (viewBinding.viewState == ViewState.LOADING) {
            shimmer.startShimmer()
        } else {
            shimmer.stopShimmer()
        }
        viewBinding.statusText.setOnClickListener(this::onRetryClicked)
        val recyclerView = viewBinding.recyclerView
        // A new layout manager and adapter are built on each bind from the stored topics.
        val newLayoutManager = LinearLayoutManager(viewBinding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = newLayoutManager
        val adapter = GroupAdapter<GroupieViewHolder>()
        for (topic in topics) {
            adapter.add(TopicRecommendListItemViewHolder(topic, topicClickListener))
        }
        recyclerView.adapter = adapter
    }

    fun setRecommendation(item: BasicHomeViewModel.TopicRecommendation) {
        topics = item.topics
        // Zero topics gives EMPTY rather than a blank list.
        viewState = if (topics.isEmpty()) {
            ViewState.EMPTY
        } else {
            ViewState.NORMAL
        }
        title = item.title
        notifyChanged()
    }

    /**
     * This does not call notifyChanged, so the listener reaches the topic items only on the next
     * bind.
     */
    fun setTopicClickListener(listener: ((Int, BasicHomeViewModel.TopicRecommendation.Topic) -> Unit)?) {
        topicClickListener = listener
    }

    fun showError() {
        viewState = ViewState.ERROR
        notifyChanged()
    }
}
