/*
 * Registers the profile-editing navigation graph under ToCNavigationRoute.MY_PAGE_EDIT_PROFILE.
 * Its start destination is a single screen whose selection callbacks each push a specific editor
 * destination onto the supplied NavController. After that screen, the graph builder runs a
 * caller-supplied block, so further destinations live inside the same graph.
 */
package com.meldenor.school.assignment.toc.appToc.navigation.graph.mypage.edit

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.navigateToChangePassword
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.navigateToEditEmail
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.navigateToEditPhoneNumber
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.navigateToEditUserName
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.navigateToFromAppNotificationSettingsEditor
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.navigateToSelectFirstChoicePrefecture
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.navigateToSelectSchoolBook
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.navigateToWebDmNotification
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.university.navigateToDepartmentCategory
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.university.navigateToUniversityChoice
import com.meldenor.school.assignment.toc.features.profile.edit.MyPageEditProfileToCScreen
import com.meldenor.school.assignment.toc.features.profile.edit.MyPageEditProfileToCViewModel
import com.meldenor.school.assignment.toc.navigation.ToCNavigationRoute
import com.meldenor.school.assignment.toc.navigation.ext.addToCGraph

/**
 * The navController is the one target of every per-field navigation. The onClickFaq and
 * finishActivity callbacks pass through to the screen unchanged. The nestedGraph block runs with
 * this graph's builder as receiver.
 */
internal fun NavGraphBuilder.addMyPageEditProfileToCGraph(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
    uriNavigator: UriNavigator,
    onClickFaq: () -> Unit,
    finishActivity: () -> Unit,
    nestedGraph: NavGraphBuilder.() -> Unit,
) {
    // The startDestination string must equal the route registered at the composable below, because
    // that is how the graph resolves which screen it opens on.
    addToCGraph(
        graph = ToCNavigationRoute.MY_PAGE_EDIT_PROFILE,
        startDestination = "my_page_editor_toc_route",
    ) {
        // Inside a Compose Navigation destination, viewModel() is scoped to this back stack entry,
        // so the view model survives recomposition and is cleared when the entry is popped. Each
        // handler is a bound function reference on the same navController, so invoking one
        // navigates from whatever entry is current.
        composable(route = "my_page_editor_toc_route") { backStackEntry ->
            MyPageEditProfileToCScreen(
                viewModel = viewModel<MyPageEditProfileToCViewModel>(factory = viewModelFactory),
                navBackStackEntry = backStackEntry,
                uriNavigator = uriNavigator,
                onClickFaq = onClickFaq,
                onSelectEmail = navController::navigateToEditUserName,
                onSelectPassword = navController::navigateToChangePassword,
                onSelectPhoneNumber = navController::navigateToEditPhoneNumber,
                onSelectRetrieveEmail = navController::navigateToEditEmail,
                onSelectFullName = navController::navigateToEditFullName,
                onSelectFromAppNotificationPermission = navController::navigateToFromAppNotificationSettingsEditor,
                onSelectWebDmNotification = navController::navigateToWebDmNotification,
                onClickChangeDepartmentCategory = navController::navigateToDepartmentCategory,
                onSelectChangeUniversityPrefectureAndUniversityName = navController::navigateToSelectFirstChoicePrefecture,
                onSelectOriginPrefecture = navController::navigateToSelectPrefecture,
                onClickChangeHighSchoolPrefecture = navController::navigateToSelectSchoolBook,
                onClickChangeUniversityPrefecture = navController::navigateToUniversityChoice,
                onSelectGradeAndSubject = navController::navigateToGradeSelection,
                finishActivity = finishActivity,
            )
        }
        // Destinations added here become children of this graph alongside the editor route, so the
        // screen's navigation calls can reach them within this graph.
        nestedGraph()
    }
}
