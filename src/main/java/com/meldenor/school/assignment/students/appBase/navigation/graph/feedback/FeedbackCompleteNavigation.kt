/*
 * Registers the feedback-completed destination and offers a helper that opens it by the same route
 * string, so the two strings must stay in step.
 */
package com.meldenor.school.assignment.students.appBase.navigation.graph.feedback

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.students.feedback.FeedbackCompletedScreen

fun NavGraphBuilder.feedbackCompletedScreen(
    navController: NavController,
    onClickGoToTop: () -> Unit,
) {
    composable("feedback_completed_route") {
        // Back pops the stack through "feedback_route" inclusively, so the submitted form is
        // removed rather than shown again.
        FeedbackCompletedScreen(
            onClickGoToTop = onClickGoToTop,
            onBack = {
                navController.popBackStack("feedback_route", true)
            }
        )
    }
}

fun NavController.navigateToFeedbackCompleted() {
    navigate("feedback_completed_route")
}
