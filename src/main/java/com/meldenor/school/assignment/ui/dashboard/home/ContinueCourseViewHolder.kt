/*
 * A Groupie item that shows the user's recent chapter history as a horizontal row, using the same
 * loading, empty, error and normal states as the other home items. setRecentChapters and showError
 * store state and call notifyChanged, and bind turns that state into visibility, shimmer and list
 * content. In the EMPTY state the item collapses so that it takes no space in the dashboard list.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.schema.ChapterUsageHistory
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemDashboardContinueBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ContinueCourseViewHolder(
    private val onItemClick: (String, Int) -> Unit,
    private val onAllRecentChapterClick: () -> Unit,
    private val onRetry: () -> Unit,
) : RefreshViewHolder<ItemDashboardContinueBinding>() {

    private var recentChapters: List<ChapterUsageHistory> = emptyList()
    private var state: BasicItemViewState = BasicItemViewState.LOADING

    /**
     * The view parameter is ignored; it exists only to match OnClickListener.
     */
    private fun onAllRecentChapterClicked(view: View) = onAllRecentChapterClick()

    private fun onRetryClicked(view: View) {
        refresh()
    }

    /**
     * The state is set to LOADING and redrawn before onRetry, so a result delivered synchronously
     * by onRetry is not overwritten afterwards.
     */
    override fun refresh() {
        state = BasicItemViewState.LOADING
        notifyChanged()
        onRetry()
    }

    override fun getLayout(): Int = R.layout.item_dashboard_continue

    override fun bind(viewBinding: ItemDashboardContinueBinding, position: Int) {
        viewBinding.viewState = state
        // Hiding the view alone would still leave its space in the list, so the layout params are
        // also set to 0x0. The else branch restores full-width, wrap-content params, because a
        // view collapsed in an earlier bind may be bound again with data.
        if (viewBinding.viewState == BasicItemViewState.EMPTY) {
            viewBinding.root.visibility = View.GONE
            viewBinding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            viewBinding.root.visibility = View.VISIBLE
            viewBinding.root.layoutParams =
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
        }

        val shimmer = viewBinding.placeholderBinding.shimmerLayout
        if (state == BasicItemViewState.LOADING)
            shimmer.startShimmer()
        else
            shimmer.stopShimmer()

        viewBinding.recyclerList.run {
            layoutManager =
                LinearLayoutManager(
                    viewBinding.recyclerList.context,
                    RecyclerView.HORIZONTAL,
                    false,
                )
            // The adapter is rebuilt from recentChapters on every bind, and each chapter item gets
            // onItemClick.
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                recentChapters.forEach { add(RecentChapterItemViewHolder(it, onItemClick)) }
            }
        }
        viewBinding.titleText.setOnClickListener(::onAllRecentChapterClicked)
        viewBinding.footerText.setOnClickListener(::onRetryClicked)
    }

    fun setRecentChapters(list: List<ChapterUsageHistory>) {
        recentChapters = list
        // An empty history gives EMPTY, which collapses the whole item; a list with one chapter
        // gives NORMAL and shows it.
        state = if (list.isEmpty()) BasicItemViewState.EMPTY else BasicItemViewState.NORMAL
        notifyChanged()
    }

    fun showError() {
        state = BasicItemViewState.ERROR
        notifyChanged()
    }
}
