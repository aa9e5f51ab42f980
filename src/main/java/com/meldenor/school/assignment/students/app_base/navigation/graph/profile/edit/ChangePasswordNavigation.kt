/*
 * Registers the change-password screen in a Compose navigation graph and provides the matching
 * navigate call. navigateToChangePassword turns ChangePasswordArgs into JSON and URL-encodes it
 * into the route path. The custom NavType parses that JSON back on arrival and keeps the value as
 * a Parcelable in the argument bundle. The destination builds its view model from the given
 * factory and wires the screen's callbacks to the shared NavController.
 */
package com.meldenor.school.assignment.students.app_base.navigation.graph.profile.edit

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey
import com.meldenor.school.assignment.core.ui.ext.setScreenResult
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.args.ChangePasswordArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.ChangePasswordScreen
import com.meldenor.school.assignment.students.mypage.profile.edit.ChangePasswordViewModel

import kotlinx.serialization.json.Json

fun NavGraphBuilder.changePasswordScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController
) {
    composable(
        route = "change_password_route/{screen_arg}",
        arguments = listOf(
            // The argument is read from the bundle as a Parcelable and parsed from the route as JSON.
            navArgument("screen_arg") {
                // isNullableAllowed = false makes the argument required, and ChangePasswordArgs
                // must be both Parcelable for the bundle and serializable for Json.
                type = object : NavType<ChangePasswordArgs>(isNullableAllowed = false) {
                    // Yields null when the key is missing or holds another Parcelable type,
                    // because of the safe cast.
                    override fun get(bundle: Bundle, key: String): ChangePasswordArgs? =
                        bundle.getParcelable<Parcelable>(key) as? ChangePasswordArgs

                    override fun parseValue(value: String): ChangePasswordArgs =
                        Json.decodeFromString<ChangePasswordArgs>(value)

                    override fun put(bundle: Bundle, key: String, value: ChangePasswordArgs) {
                        bundle.putParcelable(key, value)
                    }
                }
            }
        )
    ) {
        val model: ChangePasswordViewModel = viewModel(
            factory = viewModelFactory
        )
        ChangePasswordScreen(
            onNavigateBack = { password ->
                navController.setScreenResult(ScreenResultKey.CHANGE_PASSWORD, password)
            },
            viewModel = model,
            onNavigateToHome = {
                navController.navigateUp()
            }
        )
    }
}

fun NavController.navigateToChangePassword(args: ChangePasswordArgs) {
    // Uri.encode escapes characters such as '/' in the JSON so the whole value stays inside the
    // single {screen_arg} path segment.
    navigate(
        route = "change_password_route/${Uri.encode(Json.encodeToString(args))}"
    )
}
