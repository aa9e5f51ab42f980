/*
 * Builds the edit-profile part of the navigation graph as a nested graph under the
 * MY_PAGE_EDIT_PROFILE route, whose start destination shows the edit-profile screen. The screen
 * gets its view model from the supplied factory and receives NavController extension functions as
 * callbacks, so each edit action navigates to its matching editor destination. Back from this
 * screen finishes the activity rather than popping the back stack. Destinations supplied by the
 * caller are added into the same nested graph after the start screen.
 */
package com.meldenor.school.assignment.tob.appTob.navigation.graph

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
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
import com.meldenor.school.assignment.tob.features.profile.edit.MyPageEditProfileScreen
import com.meldenor.school.assignment.tob.features.profile.edit.MyPageEditProfileViewModel
import com.meldenor.school.assignment.tob.navigation.ToBNavigationRoute
import com.meldenor.school.assignment.tob.navigation.ext.addNestedGraph

/**
 * Call this inside a NavHost or navigation builder; nestedGraph lets the caller add further
 * destinations to this nested graph without this function knowing them.
 */
fun NavGraphBuilder.myPageEditProfileGraph(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
    onClickFaq: () -> Unit,
    finishActivity: () -> Unit,
    nestedGraph: NavGraphBuilder.() -> Unit,
) {
    // The startDestination string must equal the route registered by composable below, otherwise
    // the nested graph has no matching start destination.
    addNestedGraph(
        graph = ToBNavigationRoute.MY_PAGE_EDIT_PROFILE,
        startDestination = "my_page_editor_route",
    ) {
        // Inside a NavHost destination, viewModel() is scoped to this back stack entry, so the
        // view model lives while the entry stays on the stack. Each bound method reference uses
        // the navController passed in here, and onBack closes the activity instead of returning to
        // an earlier destination.
        composable("my_page_editor_route") { backStackEntry ->
            MyPageEditProfileScreen(
                viewModel = viewModel<MyPageEditProfileViewModel>(factory = viewModelFactory),
                backStackEntry = backStackEntry,
                onClickFaq = onClickFaq,
                navigateToEditUserNameScreen = navController::navigateToEditUserName,
                navigateToChangePasswordScreen = navController::navigateToChangePassword,
                navigateToEditPhoneNumberScreen = navController::navigateToEditPhoneNumber,
                navigateToEditEmailScreen = navController::navigateToEditEmail,
                navigateToFromAppNotificationScreen = navController::navigateToFromAppNotificationSettingsEditor,
                navigateToWebDMNotificationScreen = navController::navigateToWebDmNotification,
                navigateToDepartmentCategoryScreen = navController::navigateToDepartmentCategory,
                navigateToSelectPrefectureScreen = navController::navigateToSelectFirstChoicePrefecture,
                navigateToSelectSchoolBookScreen = navController::navigateToSelectSchoolBook,
                navigateToUniversityChoiceScreen = navController::navigateToUniversityChoice,
                onBack = finishActivity,
            )
        }
        // Runs inside the nested graph's builder, so the caller's destinations become part of
        // MY_PAGE_EDIT_PROFILE.
        nestedGraph()
    }
}
