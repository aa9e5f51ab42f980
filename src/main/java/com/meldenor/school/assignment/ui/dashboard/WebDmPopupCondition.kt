/*
 * Decides whether the web DM popup may appear: no important-news id may be recorded and the first
 * unread web DM must have a URL.
 */
package com.meldenor.school.assignment.ui.dashboard

import com.meldenor.school.assignment.lib.isNotNullOrEmpty
import com.meldenor.school.assignment.ui.dashboard.news.SharedNewsViewModel

internal class WebDmPopupCondition(
    private val activity: DashboardActivity,
    private val state: SharedNewsViewModel.ViewState,
) : () -> Boolean {

    override fun invoke(): Boolean {
        // Requires unreadWebDm to be non-empty, since first() throws otherwise.
        return activity.shownImportantNewsId == null &&
            state.unreadWebDm.first().url.isNotNullOrEmpty()
    }
}
