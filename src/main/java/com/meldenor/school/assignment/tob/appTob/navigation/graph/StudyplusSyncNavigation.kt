/*
 * Registers the Studyplus sync flow as a nested graph with two Compose destinations, starting at
 * the top screen, and lets callers open the terms-of-service destination by route. Each
 * destination builds its view model from the given factory and forwards the caller's callbacks to
 * its screen, so the graph keeps no state of its own. The route string used in the graph and in
 * navigateToStudyplusSyncTermsOfService must stay identical, or navigate cannot find the
 * destination.
 */
package com.meldenor.school.assignment.tob.appTob.navigation.graph

import android.net.Uri
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.core.ui.compose.component.widget.ComposeWebViewCommonDelegate
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.tob.features.studyplus.StudyplusSyncTermsOfServiceScreen
import com.meldenor.school.assignment.tob.features.studyplus.StudyplusSyncTermsOfServiceViewModel
import com.meldenor.school.assignment.tob.features.studyplus.StudyplusSyncTopScreen
import com.meldenor.school.assignment.tob.features.studyplus.StudyplusSyncTopViewModel
import com.meldenor.school.assignment.tob.navigation.ToBNavigationRoute
import com.meldenor.school.assignment.tob.navigation.ext.addNestedGraph

/**
 * Studyplus連携のnavigation
 */
fun NavGraphBuilder.studyplusSyncGraph(
    viewModelFactory: LoginUserViewModelFactory,
    onNavigationBackClick: () -> Unit,
    openUri: (uri: String) -> Unit,
    onStudyplusNotConsented: () -> Unit,
    backAndOpenStudyplus: (authUrl: Uri) -> Unit,
    onDisagreeClick: () -> Unit,
    webViewCommonDelegate: ComposeWebViewCommonDelegate
) {
    // The second argument is the start destination, so it has to match the route of the first
    // composable below.
    addNestedGraph(ToBNavigationRoute.STUDYPLUS_SYNC, "studyplus_sync_top") {
        composable("studyplus_sync_top") {
            // The view model comes from the passed factory and lives as long as this destination's
            // back stack entry.
            val viewModel = viewModel<StudyplusSyncTopViewModel>(factory = viewModelFactory)
            StudyplusSyncTopScreen(
                viewModel = viewModel,
                onNavigationBackClick = onNavigationBackClick,
                onOpenUriRequested = openUri,
                onStudyplusNotConsented = onStudyplusNotConsented
            )
        }
        // This screen reuses onNavigationBackClick as its close action, so closing it behaves like
        // pressing back on the top screen.
        composable("studyplus_sync_terms_of_service") {
            // studyplus利用規約
            val viewModel = viewModel<StudyplusSyncTermsOfServiceViewModel>(factory = viewModelFactory)
            StudyplusSyncTermsOfServiceScreen(
                viewModel = viewModel,
                onCloseButtonClick = onNavigationBackClick,
                backAndOpenStudyplus = backAndOpenStudyplus,
                onDisagreeClick = onDisagreeClick,
                webViewCommonDelegate = webViewCommonDelegate
            )
        }
    }
}

/**
 * studyplus利用規約画面へ遷移します。
 */
fun NavController.navigateToStudyplusSyncTermsOfService() {
    // This works only when the controller's graph includes studyplusSyncGraph, since the route is
    // registered there.
    navigate("studyplus_sync_terms_of_service")
}
