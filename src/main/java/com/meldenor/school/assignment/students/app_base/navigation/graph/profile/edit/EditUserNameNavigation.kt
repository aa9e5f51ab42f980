/*
 * Opens and registers the username edit destination, carrying an EditUserNameScreenArgs value
 * inside the route string. navigateToEditUserName turns the args into URI-encoded JSON and appends
 * it to the route. addEditUserNameScreen declares a matching path argument whose custom NavType
 * decodes that JSON and keeps the value in the Bundle as a Parcelable. The destination builds its
 * view model from the supplied factory and gives the screen callbacks that call setScreenResult or
 * pop the back stack.
 */
package com.meldenor.school.assignment.students.app_base.navigation.graph.profile.edit

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey
import com.meldenor.school.assignment.core.ui.ext.setScreenResult
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.args.EditUserNameScreenArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.EditUsernameScreen
import com.meldenor.school.assignment.students.mypage.profile.edit.EditUsernameViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavController.navigateToEditUserName(args: EditUserNameScreenArgs) {
    // Serialize the object to JSON and encode it so it can be safely used in the URL
    val route = Uri.encode(Json.encodeToString(args))
    // The JSON has to fill exactly one path segment to match the {screen_arg} placeholder, and
    // Uri.encode escapes characters such as "/" that would otherwise split the route.
    navigate("$EDIT_USERNAME_ROUTE/$route")
}

const val EDIT_USERNAME_ARGUMENT_KEY = "screen_arg"
const val EDIT_USERNAME_ROUTE = "edit_username_route"
fun NavGraphBuilder.addEditUserNameScreen(viewModelFactory: LoginUserViewModelFactory, navController: NavController) {
    composable(
        route = "$EDIT_USERNAME_ROUTE/{$EDIT_USERNAME_ARGUMENT_KEY}",
        arguments = listOf(
            navArgument(EDIT_USERNAME_ARGUMENT_KEY) {
                // First set the Custom NavType
                type = object : NavType<EditUserNameScreenArgs>(false) {
                    // The safe cast turns a missing value, or one of another Parcelable type, into
                    // null instead of throwing.
                    override fun get(bundle: Bundle, key: String): EditUserNameScreenArgs? {
                        return bundle.getParcelable<Parcelable>(key) as? EditUserNameScreenArgs
                    }

                    // Receives the argument text from the route, so it must decode the same type
                    // navigateToEditUserName encoded. Malformed JSON makes decodeFromString throw.
                    override fun parseValue(value: String): EditUserNameScreenArgs {
                        return Json.decodeFromString<EditUserNameScreenArgs>(value)
                    }

                    override fun put(bundle: Bundle, key: String, value: EditUserNameScreenArgs) {
                        bundle.putParcelable(key, value)
                    }
                }
            },
        ),
    ) {
        // Throws when composition provides no ViewModelStoreOwner. Creation extras come from the
        // owner's defaults when it offers them, and are empty otherwise.
        val viewModel: EditUsernameViewModel = viewModel<EditUsernameViewModel>(
            viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            factory = viewModelFactory,
            extras = if (LocalViewModelStoreOwner.current is HasDefaultViewModelProviderFactory) {
                (LocalViewModelStoreOwner.current as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            },
        )
        // onUserNameSaved only records the result under ScreenResultKey.EDIT_USERNAME. Leaving the
        // screen is done separately through navigateBack.
        EditUsernameScreen(
            viewModel = viewModel,
            onUserNameSaved = {
                navController.setScreenResult(ScreenResultKey.EDIT_USERNAME, it)
            },
            navigateBack = {
                navController.popBackStack()
            },
        )
    }
}
