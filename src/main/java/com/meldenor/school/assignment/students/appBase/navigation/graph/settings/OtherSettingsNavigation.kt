/*
 * Registers a nested graph under StudentsNavigationRoute.OTHER_SETTINGS that holds one
 * destination, and adds a NavController extension that navigates into it. The destination builds
 * OtherSettingsViewModel with the injected factory. Its back callback pops the caller's
 * NavController stack.
 */
package com.meldenor.school.assignment.students.appBase.navigation.graph.settings

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.appBase.ext.buildStudentsNavigationGraph
import com.meldenor.school.assignment.students.navigation.StudentsNavigationRoute
import com.meldenor.school.assignment.students.settings.OtherSettingsScreen
import com.meldenor.school.assignment.students.settings.OtherSettingsViewModel

fun NavGraphBuilder.addOtherSettingsGraph(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController
) {
    buildStudentsNavigationGraph(
        graph = StudentsNavigationRoute.OTHER_SETTINGS,
        startDestination = "other_settings_route"
    ) {
        composable("other_settings_route") {
            // viewModel() scopes the instance to this destination's back-stack entry, so it
            // survives recomposition and is cleared once the entry is popped.
            val viewModel = viewModel<OtherSettingsViewModel>(factory = viewModelFactory)

            OtherSettingsScreen(
                viewModel = viewModel,
                onBack = { navController.popBackStack() }
            )
        }
    }
}

fun NavController.navigateToOtherSettings() {
    // This literal must stay identical to the composable route registered in addOtherSettingsGraph;
    // renaming only one side leaves navigation without a matching destination.
    navigate("other_settings_route")
}
