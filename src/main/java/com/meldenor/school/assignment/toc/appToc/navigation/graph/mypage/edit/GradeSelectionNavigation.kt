/*
 * Registers the grade picker destination under a plain route with no arguments and hands the
 * chosen grade back to the screen that opened it. The result is set before popping because the pop
 * removes this entry and its callbacks.
 */
package com.meldenor.school.assignment.toc.appToc.navigation.graph.mypage.edit

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey
import com.meldenor.school.assignment.core.ui.ext.setParcelableScreenResult
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.toc.features.profile.edit.grade.GradeSelectionScreen
import com.meldenor.school.assignment.toc.features.profile.edit.grade.GradeSelectionViewModel

fun NavGraphBuilder.addGradeSelectionScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    composable(
        route = "grade_selection_route",
    ) {
        val viewModel: GradeSelectionViewModel = viewModel(factory = viewModelFactory)

        // Deciding a grade stores the result under MY_PAGE_EDITOR_GRADE and goes back to the
        // editor.
        GradeSelectionScreen(
            viewModel = viewModel,
            onBack = { navController.popBackStack() },
            onClickGrade = { selected ->
                navController.setParcelableScreenResult(
                    key = ScreenResultKey.MY_PAGE_EDITOR_GRADE,
                    value = selected,
                )
                navController.popBackStack()
            },
        )
    }
}

/**
 * The string must be exactly the route registered in addGradeSelectionScreen, since nothing else
 * links the two.
 */
fun NavController.navigateToGradeSelection() {
    navigate(route = "grade_selection_route")
}
