/*
 * Decides which of the loading spacer, the swipe-refresh list and the empty-state image are
 * visible, based on three stored inputs: the item list, the loading flag and the study-plan flag.
 * Each public setter stores its value and then calls refresh, which renders only once the fragment
 * is at least STARTED. A call that arrives earlier only updates the stored value. The empty view
 * shows the study-plan message, which opens the Gantt chart callback, or the default message,
 * which switches to the first dashboard tab.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.my

import android.view.View
import androidx.lifecycle.Lifecycle
import com.meldenor.school.assignment.databinding.FragmentMyCourseBinding
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import java.lang.ref.WeakReference

class MyCoursesFragmentStateManager(
    private val fragment: MyCoursesFragment,
    private val emptyViewForStudyPlanUserClicked: View.OnClickListener,
) {

    /**
     * refresh reads the fragment through this weak reference and does nothing once it has been
     * cleared.
     */
    private val fragmentRef = WeakReference(fragment)

    private var items: List<MyCourseScreenAdapter.CompositeModel> = emptyList()
    /**
     * Starts as true, so an empty list shows the loading spacer until the view model reports
     * otherwise.
     */
    private var isLoading = true
    private var isStudyPlanUser = false

    private val dashboardClickListener = View.OnClickListener {
        openDashboard(it)
    }

    /**
     * Any entry that is not the recent-watch header counts as a course: [header] gives false,
     * while [header, course] gives true.
     */
    private fun hasCourseItems(list: List<MyCourseScreenAdapter.CompositeModel>) = list.filter {
        it !is MyCourseScreenAdapter.CompositeModel.RecentWatchHistoryHeader
    }.isNotEmpty()

    private fun hasRecentWatchHistory(list: List<MyCourseScreenAdapter.CompositeModel>) = list.any {
        it is MyCourseScreenAdapter.CompositeModel.RecentWatchHistoryHeader
    }

    private fun setLoadingVisibility(b: FragmentMyCourseBinding, visibility: Int) {
        b.topSpacer.visibility = visibility
    }

    private fun setRecyclerVisibility(b: FragmentMyCourseBinding, visibility: Int) {
        b.recyclerView.visibility = visibility
    }

    private fun setRefreshState(b: FragmentMyCourseBinding, visibility: Int, isRefreshing: Boolean) {
        b.swipeRefreshLayout.visibility = visibility
        b.swipeRefreshLayout.isRefreshing = isRefreshing
    }

    /**
     * withTopPadding is used when the recent-videos header sits above the empty view; the bottom
     * spacer is then INVISIBLE, keeping its space, instead of GONE, which collapses it.
     */
    private fun updateEmptyView(b: FragmentMyCourseBinding, visibility: Int, withTopPadding: Boolean) {
        b.blankImageView.visibility = visibility

        if (withTopPadding) {
            b.bottomSpacer.visibility = View.INVISIBLE

            if (isStudyPlanUser) {
                b.blankImageView.showStudyPlanMessageWithTopPadding(emptyViewForStudyPlanUserClicked)
            } else {
                b.blankImageView.showDefaultMessageWithTopPadding(dashboardClickListener)
            }
        } else {
            b.bottomSpacer.visibility = View.GONE

            if (isStudyPlanUser) {
                b.blankImageView.showStudyPlanMessage(emptyViewForStudyPlanUserClicked)
            } else {
                b.blankImageView.showDefaultMessage(dashboardClickListener)
            }
        }
    }

    /**
     * Switches to the first bottom tab only when the host is a DashboardActivity; with any other
     * host it does nothing.
     */
    private fun openDashboard(v: View) {
        (fragment.activity as? DashboardActivity)?.selectFirstBottomTab()
    }

    /**
     * Branches are checked in order. A non-empty list without the header always contains courses,
     * so the six cases cover every input. Example: items = [header] and isLoading = false reach
     * the fourth branch, which shows the recycler, shows the empty view with top padding and turns
     * the spinner off. With courses present, the spinner simply mirrors isLoading.
     */
    private fun render(b: FragmentMyCourseBinding) {
        when {
            items.isEmpty() && isLoading -> {
                setLoadingVisibility(b, View.VISIBLE) // top spacer - show loading
                setRefreshState(b, View.VISIBLE, false) // show refresh layout
                setRecyclerVisibility(b, View.GONE) // recycler
                updateEmptyView(b, View.GONE, false) // empty state
            }

            items.isEmpty() && !isLoading -> {
                setLoadingVisibility(b, View.GONE) // top spacer - hide loading
                setRefreshState(b, View.VISIBLE, false) // show refresh layout
                setRecyclerVisibility(b, View.GONE) // recycler
                updateEmptyView(b, View.VISIBLE, false) // empty state
            }

            !hasCourseItems(items) && hasRecentWatchHistory(items) && isLoading -> {
                setLoadingVisibility(b, View.GONE) // top spacer - hide loading
                setRefreshState(b, View.VISIBLE, true) // show refresh layout
                setRecyclerVisibility(b, View.VISIBLE) // recycler
                updateEmptyView(b, View.VISIBLE, true) // empty state
            }

            !hasCourseItems(items) && hasRecentWatchHistory(items) && !isLoading -> {
                setLoadingVisibility(b, View.GONE) // top spacer - hide loading
                setRefreshState(b, View.VISIBLE, false) // show refresh layout
                setRecyclerVisibility(b, View.VISIBLE) // recycler
                updateEmptyView(b, View.VISIBLE, true) // empty state
            }

            hasCourseItems(items) && !hasRecentWatchHistory(items) -> {
                setLoadingVisibility(b, View.GONE) // top spacer - hide loading
                setRefreshState(b, View.VISIBLE, isLoading) // show refresh layout
                setRecyclerVisibility(b, View.VISIBLE) // recycler
                updateEmptyView(b, View.GONE, false) // empty state
            }

            hasCourseItems(items) && hasRecentWatchHistory(items) -> {
                setLoadingVisibility(b, View.GONE) // top spacer - hide loading
                setRefreshState(b, View.VISIBLE, isLoading) // show refresh layout
                setRecyclerVisibility(b, View.VISIBLE) // recycler
                updateEmptyView(b, View.GONE, false) // empty state
            }
        }
    }

    private fun refresh() {
        fragmentRef.get()?.let {
            // only render once the fragment has at least started
            if (it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                render(it.binding)
            }
        }
    }

    /**
     * Replaces the whole list and re-renders at once; an empty list selects one of the first two
     * branches.
     */
    fun submitItems(value: List<MyCourseScreenAdapter.CompositeModel>) {
        items = value
        refresh()
    }

    /**
     * Driven by the view model's loading state; this is also what stops a pull-to-refresh spinner
     * once items are present.
     */
    fun setLoading(value: Boolean) {
        isLoading = value
        refresh()
    }

    /**
     * Changes only which empty-state message and click action appear on the next render.
     */
    fun setStudyPlanUser(value: Boolean) {
        isStudyPlanUser = value
        refresh()
    }
}
