/*
 * Registers the edit-phone-number destination and provides the call that opens it.
 * navigateToEditPhoneNumber turns the arguments into JSON and URL-encodes them into the route. The
 * custom NavType then decodes that JSON back into EditPhoneNumberArgs and stores it in the entry's
 * bundle. Saving publishes the entered number as a string result under EDIT_PHONE_NUMBER and pops
 * the entry, while back only pops.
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
import com.meldenor.school.assignment.students.mypage.args.EditPhoneNumberArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.EditPhoneNumberScreen
import com.meldenor.school.assignment.students.mypage.profile.edit.EditPhoneNumberViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.registerEditPhoneNumberScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController
) {
    // The {screen_arg} placeholder must keep the same name as the navArgument and the same prefix
    // that navigateToEditPhoneNumber builds, or the route will not match.
    composable(
        route = "edit_phone_number_route/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                // Parsed from the JSON in the route; kept in the bundle as a Parcelable
                type = object : NavType<EditPhoneNumberArgs>(false) {
                    // Returns null when nothing is stored under the key or when the stored
                    // Parcelable is of another type, even though the false flag declares the
                    // argument non-nullable.
                    override fun get(bundle: Bundle, key: String): EditPhoneNumberArgs? =
                        bundle.getParcelable<Parcelable>(key) as? EditPhoneNumberArgs

                    // Malformed or mismatched JSON makes this throw, which is why routes are built
                    // only through navigateToEditPhoneNumber.
                    override fun parseValue(value: String): EditPhoneNumberArgs =
                        Json.decodeFromString<EditPhoneNumberArgs>(value)

                    override fun put(bundle: Bundle, key: String, value: EditPhoneNumberArgs) {
                        bundle.putParcelable(key, value)
                    }
                }
            }
        )
    ) {
        // The factory creates the view model, and inside a composable destination it is scoped to
        // this back stack entry.
        val viewModel = viewModel<EditPhoneNumberViewModel>(factory = viewModelFactory)
        // On save, the result is set first and the entry is popped after it.
        EditPhoneNumberScreen(
            viewModel = viewModel,
            onClickSavePhoneNumber = { phoneNumber ->
                navController.setStringScreenResult(
                    key = ScreenResultKey.EDIT_PHONE_NUMBER,
                    result = phoneNumber
                )
                navController.popBackStack()
            },
            onBack = navController::popBackStack
        )
    }
}

fun NavController.navigateToEditPhoneNumber(args: EditPhoneNumberArgs) {
    // Encoding stops characters in the JSON from splitting the path or starting a query. For
    // example, '/' becomes %2F and '?' becomes %3F.
    val screenArgsJsonEncoded = Uri.encode( Json.encodeToString(args) )
    this.navigate("edit_phone_number_route/$screenArgsJsonEncoded")
}
