/*
 * Decides whether the important-news dialog may appear, based on the activity's shown-news id and
 * the news view state.
 */
package com.meldenor.school.assignment.ui.dashboard

import com.meldenor.school.assignment.ui.dashboard.news.SharedNewsViewModel

internal class ImportantNewsDialogCondition(
    private val activity: DashboardActivity,
    private val state: SharedNewsViewModel.ViewState,
) : () -> Boolean {

    override fun invoke(): Boolean {
        // All three must hold: no shown id recorded, a latest unread item present, and the unread
        // flag set.
        return activity.shownImportantNewsId == null &&
            state.latestUnreadImportantNews != null &&
            state.hasUnreadImportantNews
    }
}
