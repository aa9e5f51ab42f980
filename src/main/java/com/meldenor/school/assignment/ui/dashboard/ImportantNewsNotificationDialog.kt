/*
 * Shows the important-notice dialog for a news item, waits for the user's answer, then logs it and
 * either opens the news screen or resets the shown-news id.
 */
package com.meldenor.school.assignment.ui.dashboard

import com.meldenor.school.assignment.students.dashboard.dialog.importantnews.NewsUiModel
import com.meldenor.school.assignment.ui.dashboard.news.NewsActivity
import com.meldenor.school.assignment.ui.dashboard.popup.ImportantNoticeDialogFragment
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogResult

internal suspend fun showImportantNewsNotificationDialog(
    newsToShow: NewsUiModel,
    activity: DashboardActivity,
) {
    // title!! throws if the news model has no title.
    val importantNoticeDialogFragment = ImportantNoticeDialogFragment.newInstance(newsToShow.title!!)
    val dialogResult = importantNoticeDialogFragment
        .showAndAwaitResult(activity.supportFragmentManager, "importantNoticeDialog")

    // Ok logs acceptance and opens news; Cancel logs a dismissal; any other result clears
    // shownImportantNewsId, letting ImportantNewsDialogCondition pass again.
    when (dialogResult) {
        is DialogResult.Ok<*> -> {
            activity.logImportantNewsDialog(true)
            // Uses the id stored on the activity, not a value taken from newsToShow.
            val newsIntent = NewsActivity.createIntent(
                activity.applicationContext,
                activity.shownImportantNewsId,
            )
            activity.startActivity(newsIntent)
        }
        is DialogResult.Cancel -> activity.logImportantNewsDialog(false)
        else -> { activity.shownImportantNewsId = null }
    }
}
