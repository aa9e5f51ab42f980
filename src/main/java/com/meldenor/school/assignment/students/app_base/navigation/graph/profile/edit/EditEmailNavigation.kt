/*
 * Registers the edit-email destination and a helper that opens it, passing EditEmailScreenArgs
 * inside the route as percent-encoded JSON. navigateToEditEmail serializes the args into the path.
 * The custom NavType turns that segment back into an object with parseValue and keeps it in the
 * entry's Bundle as a Parcelable. The destination reports the edited email to the previous screen
 * under ScreenResultKey.EDIT_EMAIL.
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
import com.meldenor.school.assignment.students.mypage.args.EditEmailScreenArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.EditEmailScreen
import com.meldenor.school.assignment.students.mypage.profile.edit.EditEmailViewModel

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.editEmailScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController
) {
    composable(
        route = "edit_email_route/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                // The argument cannot be null, so every navigation to this route must supply it.
                // Because put and get use Parcelable while parseValue uses JSON,
                // EditEmailScreenArgs must be both Parcelable and serializable.
                type = object : NavType<EditEmailScreenArgs>(isNullableAllowed = false) {
                    override fun put(
                        bundle: Bundle,
                        key: String,
                        value: EditEmailScreenArgs
                    ) {
                        bundle.putParcelable(key, value)
                    }

                    override fun get(
                        bundle: Bundle,
                        key: String
                    ): EditEmailScreenArgs? {
                        // If the Bundle holds a Parcelable of another type under this key, the
                        // safe cast yields null instead of throwing.
                        return bundle.getParcelable<Parcelable>(key) as? EditEmailScreenArgs
                    }

                    override fun parseValue(value: String): EditEmailScreenArgs {
                        return Json.decodeFromString(value)
                    }
                }
            }
        )
    ) {
        // The factory builds the view model with its dependencies instead of relying on a
        // no-argument constructor.
        val editEmailViewModel = viewModel<EditEmailViewModel>(
            factory = viewModelFactory
        )

        EditEmailScreen(
            viewModel = editEmailViewModel,
            onDone = { email ->
                navController.setScreenResult(
                    key = ScreenResultKey.EDIT_EMAIL,
                    value = email
                )
            },
            onBack = {
                navController.popBackStack()
            }
        )
    }
}

fun NavController.navigateToEditEmail(args: EditEmailScreenArgs) {
    // JSON braces, quotes or a slash inside a field would break the path match, so the text is
    // percent-encoded into one segment.
    val decodeArgs = Uri.encode(Json.encodeToString(args))
    navigate("edit_email_route/$decodeArgs")
}
