/*
 * Registers the argument-free university search destination and the call that opens it, which the
 * choice screen invokes from its choose action. Picking a college writes it as a parcelable screen
 * result and pops, handing it to the entry underneath. Errors are reported through an event result
 * without leaving the screen.
 */
package com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.university

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey
import com.meldenor.school.assignment.core.ui.ext.setEventScreenResult
import com.meldenor.school.assignment.core.ui.ext.setParcelableScreenResult
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.UniversitySearchViewModel
import com.meldenor.school.assignment.students.mypage.profile.edit.MyPageUniversitySearchScreen

/**
 * マイページ-自分を編集 画面 大学検索 の遷移を追加する
 *
 * @param viewModelFactory LoginUserViewModelFactory
 * @param navController NavController
 */
fun NavGraphBuilder.addUniversitySearchRoute(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    // This literal must equal the string used in navigateToUniversitySearch, or navigation fails
    // to find the destination.
    composable(route = "university_search_route") {
        val model: UniversitySearchViewModel = viewModel(
            factory = viewModelFactory,
        )
        // The selected college is set before popping so the resumed entry can read it under
        // MY_PAGE_UNIVERSITY_SEARCH_COLLEGE.
        MyPageUniversitySearchScreen(
            viewModel = model,
            onClickSelectCollege = { college ->
                navController.setParcelableScreenResult(
                    key = ScreenResultKey.MY_PAGE_UNIVERSITY_SEARCH_COLLEGE,
                    value = college
                )
                navController.popBackStack()
            },
            onErrorShown = {
                navController.setEventScreenResult(
                    key = ScreenResultKey.MY_PAGE_UNIVERSITY_SEARCH_HAS_ERROR
                )
            },
            onBack = { navController.popBackStack() }
        )
    }
}

/**
 * マイページ-自分を編集 画面 大学検索 へ遷移する
 */
fun NavController.navigateToUniversitySearch() {
    // No NavOptions are passed, so each call pushes a new entry even if search is already on top.
    navigate("university_search_route")
}
