/*
 * Given review info, launches the in-app review flow and records that the prompt was shown once
 * the flow finishes.
 */
package com.meldenor.school.assignment.ui.dashboard

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

internal class LaunchReviewFlowCallback(
    private val manager: ReviewManager,
    private val activity: DashboardActivity,
) : (ReviewInfo) -> Unit {

    override fun invoke(reviewInfo: ReviewInfo) {
        // The completion listener fires on success or failure alike.
        manager.launchReviewFlow(activity, reviewInfo)
            .addOnCompleteListener { activity.appReviewHandler.recordPromptShown() }
    }
}
