/*
 * Registers the university search screen under a fixed route with no arguments and provides the
 * call that opens it, which the choice screen uses. A tapped college is passed on through
 * setScreenResult, the error result is removed through removeScreenResult, and Up pops the back
 * stack.
 */
package com.meldenor.school.assignment.tob.appTob.navigation.graph.mypage.university

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey
import com.meldenor.school.assignment.core.ui.ext.removeScreenResult
import com.meldenor.school.assignment.core.ui.ext.setScreenResult
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.UniversitySearchViewModel
import com.meldenor.school.assignment.students.mypage.profile.edit.MyPageUniversitySearchScreen

/**
 * マイページ > 大学検索画面をNavGraphに組み込むためのextension
 */
fun NavGraphBuilder.myPageUniversitySearchScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    composable(route = "university_search_route") {
        // Built by the same LoginUserViewModelFactory as the choice screen and scoped to this
        // route's back stack entry.
        val viewModel = viewModel<UniversitySearchViewModel>(factory = viewModelFactory)
        MyPageUniversitySearchScreen(
            viewModel = viewModel,
            onUniversityClickInvoke = { college ->
                navController.setScreenResult(ScreenResultKey.MY_PAGE_UNIVERSITY_SEARCH_COLLEGE, college)
            },
            onClearErrorScreenResult = {
                navController.removeScreenResult(ScreenResultKey.MY_PAGE_UNIVERSITY_SEARCH_HAS_ERROR)
            },
            onUpInvoke = { navController.popBackStack() },
        )
    }
}

/**
 * マイページ > 大学検索画面に遷移する
 */
fun NavController.navigateToUniversitySearch() {
    // Must match the route string registered in myPageUniversitySearchScreen exactly, or
    // navigation throws for an unknown destination.
    navigate("university_search_route")
}
