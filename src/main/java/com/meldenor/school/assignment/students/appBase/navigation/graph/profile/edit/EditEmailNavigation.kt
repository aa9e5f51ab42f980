/*
 * Registers the edit-email destination and opens it with typed arguments: navigateToEditEmail puts
 * EditEmailScreenArgs as JSON into the route's one path segment, and EditEmailScreenArgsNavType
 * decodes it on arrival.
 */
package com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey
import com.meldenor.school.assignment.core.ui.ext.setStringScreenResult
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.args.EditEmailScreenArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.EditEmailScreen
import com.meldenor.school.assignment.students.mypage.profile.edit.EditEmailViewModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal fun NavGraphBuilder.addEditEmailRoute(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    composable(
        route = "edit_email_route/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                type = EditEmailScreenArgsNavType(isNullableAllowed = false)
            }
        )
    ) {
        // The owner check throws with the message when none is provided; otherwise the ViewModel
        // is tied to this back-stack entry and built by viewModelFactory.
        val viewModel: EditEmailViewModel = viewModel(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
            factory = viewModelFactory,
        )
        // Saving stores the string result under EDIT_EMAIL and only then pops back, so the result
        // is set before leaving this screen.
        EditEmailScreen(
            viewModel = viewModel,
            onClickSaveEmail = {
                navController.setStringScreenResult(ScreenResultKey.EDIT_EMAIL, it)
                navController.navigateUp()
            },
            onBack = { navController.navigateUp() },
        )
    }
}

internal fun NavController.navigateToEditEmail(
    args: EditEmailScreenArgs
) {
    // Without Uri.encode, a '/' in the JSON would split the route into extra segments that no
    // longer match edit_email_route/{screen_arg}; encoded, it becomes %2F.
    val encodedVersion = Uri.encode(Json.encodeToString(args))
    navigate("edit_email_route/$encodedVersion")
}
