/*
 * Builds the settings nested graph under StudentsNavigationRoute.SETTINGS, whose start destination
 * shows SettingsScreen backed by a factory-built SettingsViewModel. The other-settings and
 * feedback links navigate through NavController extensions; every other link and the back action
 * are callbacks passed in by the caller. The nestedGraph lambda lets the caller place further
 * destinations inside this same graph.
 */
package com.meldenor.school.assignment.students.appBase.navigation.graph.settings

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.appBase.ext.buildStudentsNavigationGraph
import com.meldenor.school.assignment.students.appBase.navigation.graph.feedback.navigateToFeedback
import com.meldenor.school.assignment.students.navigation.StudentsNavigationRoute
import com.meldenor.school.assignment.students.settings.SettingsScreen
import com.meldenor.school.assignment.students.settings.SettingsViewModel

fun NavGraphBuilder.addSettingsGraph(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
    toDownloadedVideoSettings: () -> Unit,
    toAyaCoaching: () -> Unit,
    toStudentGroupList: () -> Unit,
    toAbout: () -> Unit,
    toUsageGuide: () -> Unit,
    toFaq: () -> Unit,
    finishActivity: () -> Unit,
    nestedGraph: NavGraphBuilder.() -> Unit,
) {
    buildStudentsNavigationGraph(
        graph = StudentsNavigationRoute.SETTINGS,
        startDestination =  "settings_route"
    ) {
        composable("settings_route") {
            val viewModel = viewModel<SettingsViewModel>(factory = viewModelFactory)

            SettingsScreen(
                viewModel = viewModel,
                toDownloadedVideoSettings = toDownloadedVideoSettings,
                toOtherSettings = { navController.navigateToOtherSettings() },
                toAyaCoaching = toAyaCoaching,
                toStudentGroupList = toStudentGroupList,
                toAbout = toAbout,
                toUsageGuide = toUsageGuide,
                toFaq = toFaq,
                toFeedback = { navController.navigateToFeedback() },
                onBack = finishActivity
            )
        }

        // Runs on this graph's builder, so any destinations the caller adds become children of the
        // SETTINGS graph rather than the outer one.
        nestedGraph(this)
    }
}
