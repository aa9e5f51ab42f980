/*
 * Registers a destination with no arguments for picking the first-choice prefecture, along with
 * the call that opens it. Tapping a prefecture passes it back as a Parcelable result under its own
 * key, and back navigates up.
 */
package com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey
import com.meldenor.school.assignment.core.ui.ext.setParcelableScreenResult
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.profile.edit.prefecture.SelectPrefectureScreen
import com.meldenor.school.assignment.students.mypage.profile.edit.prefecture.SelectPrefectureViewModel

fun NavGraphBuilder.addSelectFirstChoicePrefectureScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    composable(
        route = "select_first_choice_prefecture_route",
    ) {
        // The view model is scoped to this destination's back stack entry, so it lasts while the
        // picker stays on the stack.
        val viewModel: SelectPrefectureViewModel = viewModel(factory = viewModelFactory)
        SelectPrefectureScreen(
            viewModel = viewModel,
            onClickPrefecture = { prefecture ->
                navController.setParcelableScreenResult(ScreenResultKey.SELECT_FIRST_CHOICE_PREFECTURE, prefecture)
            },
            onBack = { navController.navigateUp() },
        )
    }
}

/**
 * This string must match the route in addSelectFirstChoicePrefectureScreen exactly. The route takes
 * no arguments, so nothing needs encoding.
 */
fun NavController.navigateToSelectFirstChoicePrefecture() {
    navigate("select_first_choice_prefecture_route")
}
