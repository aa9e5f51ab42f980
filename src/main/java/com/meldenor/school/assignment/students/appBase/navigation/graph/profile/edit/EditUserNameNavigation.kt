/*
 * Registers the edit-username destination and provides the call that opens it.
 * navigateToEditUserName turns the arguments into JSON and URL-encodes them into the route. The
 * custom NavType parses that segment back into EditUserNameScreenArgs and keeps it in the entry's
 * bundle. Saving publishes the entered name as a string result under EDIT_USERNAME and pops the
 * entry, while back only pops.
 */
package com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit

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
import com.meldenor.school.assignment.core.ui.ext.setStringScreenResult
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.args.EditUserNameScreenArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.EditUsernameScreen
import com.meldenor.school.assignment.students.mypage.profile.edit.EditUsernameViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.registerEditUserNameScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController
) {
    // The route prefix and the {screen_arg} name must match both the navArgument below and the
    // string built in navigateToEditUserName.
    composable(
        route = "edit_username_route/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                // Parsed from the JSON in the route; kept in the bundle as a Parcelable
                type = object : NavType<EditUserNameScreenArgs>(false) {
                    // A missing key or a Parcelable of another type yields null here, despite the
                    // non-nullable flag passed to NavType.
                    override fun get(bundle: Bundle, key: String): EditUserNameScreenArgs? =
                        bundle.getParcelable<Parcelable>(key) as? EditUserNameScreenArgs

                    // Decoding throws when the segment is not valid JSON for
                    // EditUserNameScreenArgs, so callers should open this screen only through
                    // navigateToEditUserName.
                    override fun parseValue(value: String): EditUserNameScreenArgs =
                        Json.decodeFromString<EditUserNameScreenArgs>(value)

                    override fun put(bundle: Bundle, key: String, value: EditUserNameScreenArgs) {
                        bundle.putParcelable(key, value)
                    }
                }
            }
        )
    ) {
        // Built by the shared factory and scoped to this destination's back stack entry.
        val viewModel = viewModel<EditUsernameViewModel>(factory = viewModelFactory)
        // Each save sets the string result and then pops, in that order, and back pops without
        // setting any result.
        EditUsernameScreen(
            viewModel = viewModel,
            onClickSaveUserName = { userName ->
                navController.setStringScreenResult(
                    key = ScreenResultKey.EDIT_USERNAME,
                    result = userName
                )
                navController.popBackStack()
            },
            onBack = navController::popBackStack
        )
    }
}

fun NavController.navigateToEditUserName(args: EditUserNameScreenArgs) {
    // URL-encoding keeps reserved characters in the JSON, such as '/' (which becomes %2F), from
    // breaking the single-segment route match.
    val screenArgsJsonEncoded = Uri.encode( Json.encodeToString(args) )
    this.navigate("edit_username_route/$screenArgsJsonEncoded")
}
