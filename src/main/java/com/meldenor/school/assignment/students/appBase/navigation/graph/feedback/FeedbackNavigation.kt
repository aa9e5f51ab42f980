/*
 * Builds the feedback section as a nested students graph whose start destination is the feedback
 * form, then lets the caller add more destinations into the same graph. The form gets its view
 * model from the given factory and hands navigation out: completion opens the completed screen,
 * back navigates up, and the FAQ action is passed through unchanged.
 */
package com.meldenor.school.assignment.students.appBase.navigation.graph.feedback

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.appBase.ext.buildStudentsNavigationGraph
import com.meldenor.school.assignment.students.feedback.FeedbackViewModel
import com.meldenor.school.assignment.students.feedback.FeedbackScreen
import com.meldenor.school.assignment.students.navigation.StudentsNavigationRoute

fun NavGraphBuilder.feedbackGraph(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
    openFAQ: () -> Unit,
    nestedGraph: NavGraphBuilder.() -> Unit,
) {
    buildStudentsNavigationGraph(StudentsNavigationRoute.FEEDBACK, "feedback_route") {
        composable("feedback_route") {
            val viewModel = viewModel<FeedbackViewModel>(
                factory = viewModelFactory,
            )
            FeedbackScreen(
                viewModel = viewModel,
                goToFeedbackCompletedScreen = { navController.navigateToFeedbackCompleted() },
                openFAQ = openFAQ,
                onBack = { navController.navigateUp() },
            )
        }
        // Runs the caller's builder inside this nested graph, after the form route is declared.
        apply(nestedGraph)
    }
}

fun NavController.navigateToFeedback() {
    navigate("feedback_route")
}
