/*
 * Registers the exam student nested graph under ToBNavigationRoute.EXAM_STUDENT, whose only
 * destination, which is also its start, shows ExamStudentScreen.
 */
package com.meldenor.school.assignment.tob.appTob.navigation.graph

import android.net.Uri
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.tob.features.examstudent.ExamStudentScreen
import com.meldenor.school.assignment.tob.features.examstudent.ExamStudentViewModel
import com.meldenor.school.assignment.tob.navigation.ToBNavigationRoute
import com.meldenor.school.assignment.tob.navigation.ext.addNestedGraph

fun NavGraphBuilder.examStudentGraph(
    viewModelFactory: LoginUserViewModelFactory,
    onNavigationBackClick: () -> Unit,
    openUri: (uri: Uri) -> Unit,
) {
    // This local route string serves as both startDestination and the composable route, so the two
    // cannot drift apart.
    val examStudentTop = "exam_student_top"
    addNestedGraph(graph = ToBNavigationRoute.EXAM_STUDENT, startDestination = examStudentTop) {
        composable(examStudentTop) {
            // Inside a navigation composable, viewModel keeps one ExamStudentViewModel per back
            // stack entry, while the back and URI callbacks pass through unchanged.
            val viewModel = viewModel<ExamStudentViewModel>(factory = viewModelFactory)
            ExamStudentScreen(viewModel, onNavigationBackClick, openUri)
        }
    }
}
