/*
 * Registers the login flow as a nested launcher graph whose only screen, "login_top", is also its
 * start destination. The screen's view model comes from the supplied factory, and each outcome
 * leaves this graph through a caller callback: the sign-up action goes to the legacy login, links
 * go to the website navigator, and a successful login opens the legacy app.
 */
package com.meldenor.school.assignment.students.appBase.navigation.graph.nonauthed.login

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.students.appBase.ext.buildNavigationGraph
import com.meldenor.school.assignment.students.appBase.navigation.LauncherNavigationGraph
import com.meldenor.school.assignment.students.login.LoginScreen
import com.meldenor.school.assignment.students.login.LoginViewModel

fun NavGraphBuilder.loginGraph(
    viewModelFactory: ViewModelProvider.Factory,
    onNavigateToLegacyLogin: () -> Unit,
    onNavigateToLegacyApp: () -> Unit,
    navigateToWebsite: (UriNavigator.Destination) -> Unit
) {
    buildNavigationGraph(graph = LauncherNavigationGraph.Login, startDestination = "login_top") {
        composable("login_top") {
            LoginScreen(
                viewModel = viewModel<LoginViewModel>(factory = viewModelFactory),
                openToCSignUp = onNavigateToLegacyLogin,
                openUri = navigateToWebsite,
                onLoginSucceeded = onNavigateToLegacyApp
            )
        }
    }
}
