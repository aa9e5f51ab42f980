/*
 * Registers the first-choice prefecture destination under a fixed route with no arguments, and
 * navigateToFirstChoicePrefecture opens it. The destination gets its
 * FirstChoicePrefectureViewModel from the given factory through the current ViewModelStoreOwner.
 * It then renders firstChoicePrefectureScreen with two callbacks: one passes the selection to
 * setScreenResult under ScreenResultKey.FIRST_CHOICE_PREFECTURE, and the other pops the back
 * stack.
 */
package com.meldenor.school.assignment.students.app_base.navigation.graph.profile.edit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey
import com.meldenor.school.assignment.core.ui.ext.setScreenResult
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.profile.edit.FirstChoicePrefectureViewModel
import com.meldenor.school.assignment.students.mypage.profile.edit.firstChoicePrefectureScreen

fun NavController.navigateToFirstChoicePrefecture() {
    navigate(FIRST_CHOICE_PREFECTURE_ROUTE)
}

/**
 * The navigate call and the composable registration both use this route, so they always resolve to
 * each other.
 */
const val FIRST_CHOICE_PREFECTURE_ROUTE = "select_first_choice_prefecture_route"
fun NavGraphBuilder.addFirstChoicePrefectureScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    composable(route = FIRST_CHOICE_PREFECTURE_ROUTE) {
        // Throws if composition provides no ViewModelStoreOwner. The owner's default creation
        // extras are used when it supplies them, otherwise CreationExtras.Empty.
        val viewModel: FirstChoicePrefectureViewModel = viewModel<FirstChoicePrefectureViewModel>(
            viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            factory = viewModelFactory,
            extras = if (LocalViewModelStoreOwner.current is HasDefaultViewModelProviderFactory) {
                (LocalViewModelStoreOwner.current as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            },
        )
        firstChoicePrefectureScreen(
            viewModel = viewModel,
            onPrefectureSelected = {
                navController.setScreenResult(ScreenResultKey.FIRST_CHOICE_PREFECTURE, it)
            },
            navigateBack = {
                navController.popBackStack()
            },
        )
    }
}
