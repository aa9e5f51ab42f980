/*
 * Registers the prefecture picker as a destination under a fixed route and adds a NavController
 * extension that navigates to it. Inside the destination, a click wraps the chosen value in
 * AlphabeticalListScreenArgs for the alphabetical-list screen, and back pops with navigateUp.
 */
package com.meldenor.school.assignment.toc.appToc.navigation.graph.mypage.edit

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.profile.edit.prefecture.SelectPrefectureScreen
import com.meldenor.school.assignment.students.mypage.profile.edit.prefecture.SelectPrefectureViewModel
import com.meldenor.school.assignment.toc.features.profile.edit.args.AlphabeticalListScreenArgs

fun NavGraphBuilder.selectPrefectureScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    // The route must match the string in navigateToSelectPrefecture, or navigating there fails to
    // find this destination.
    composable(route = "select_prefecture_route") {
        // The view model is scoped to this back-stack entry, so it survives while the destination
        // stays on the stack.
        val selectPrefectureViewModel = viewModel<SelectPrefectureViewModel>(
            factory = viewModelFactory,
        )
        SelectPrefectureScreen(
            viewModel = selectPrefectureViewModel,
            onClickPrefecture = {
                navController.navigateToAlphabeticalList(AlphabeticalListScreenArgs(it))
            },
            onBack = {
                navController.navigateUp()
            },
        )
    }
}

fun NavController.navigateToSelectPrefecture() {
    navigate("select_prefecture_route")
}
