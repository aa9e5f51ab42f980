/*
 * A Groupie item that shows a horizontal row of recommended topics in a loading, empty, error or
 * normal state. Callers push results through showTopicRecommendation or showError. Each of these
 * stores the fields and calls notifyChanged, and bind then copies the stored fields into the
 * binding. refresh, also reached from the footer click, goes back to LOADING and redraws before
 * asking the owner to reload through onRetry.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemBasicHomeItemBinding
import com.meldenor.school.assignment.ui.dashboard.home.BasicHomeViewModel.TopicRecommendation
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class BasicHomeItemViewHolder(
    private val onRetry: () -> Unit,
) : RefreshViewHolder<ItemBasicHomeItemBinding>() {

    private var onTopicClick: ((Int, TopicRecommendation.Topic) -> Unit)? = null
    private var topics: List<TopicRecommendation.Topic> = emptyList()
    /**
     * Starts as LOADING, so the first bind shows the shimmer placeholder before any data arrives.
     */
    private var state: BasicItemViewState = BasicItemViewState.LOADING
    private var title: String? = null

    /**
     * The view parameter is unused; it is only there so the method reference can serve as an
     * OnClickListener.
     */
    private fun onRetryClick(view: View) {
        refresh()
    }

    override fun getLayout(): Int = R.layout.item_basic_home_item

    /**
     * The state is set and redrawn before onRetry runs. If onRetry delivers a result
     * synchronously, that result's state is not then overwritten by LOADING.
     */
    override fun refresh() {
        state = BasicItemViewState.LOADING
        notifyChanged()
        onRetry()
    }

    override fun bind(viewBinding: ItemBasicHomeItemBinding, position: Int) {
        viewBinding.viewState = state
        viewBinding.subtitle = title

        val shimmer = viewBinding.topicRecommendPlaceholder.shimmerView
        // Only LOADING runs the shimmer; every other state stops it, so an animation started by an
        // earlier loading bind does not keep running.
        if (viewBinding.viewState == BasicItemViewState.LOADING)
            shimmer.startShimmer()
        else
            shimmer.stopShimmer()

        viewBinding.footerText.setOnClickListener(::onRetryClick)
        viewBinding.topicList.run {
            layoutManager =
                LinearLayoutManager(
                    viewBinding.topicList.context,
                    RecyclerView.HORIZONTAL,
                    false,
                )
            // A fresh adapter is built from topics on every bind. onTopicClick is captured here,
            // so a later setOnTopicClickListener takes effect only after the next notifyChanged.
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(topics.map { TopicRecommendListItemViewHolder(it, onTopicClick) })
            }
        }
    }

    fun showTopicRecommendation(item: TopicRecommendation) {
        topics = item.topics
        // An empty topic list gives EMPTY even when a title is present; for example, zero topics
        // titled "X" still binds as EMPTY.
        state = if (topics.isEmpty()) BasicItemViewState.EMPTY else BasicItemViewState.NORMAL
        title = item.title
        notifyChanged()
    }

    fun setOnTopicClickListener(listener: ((position: Int, topic: TopicRecommendation.Topic) -> Unit)?) {
        onTopicClick = listener
    }

    fun showError() {
        state = BasicItemViewState.ERROR
        notifyChanged()
    }
}
