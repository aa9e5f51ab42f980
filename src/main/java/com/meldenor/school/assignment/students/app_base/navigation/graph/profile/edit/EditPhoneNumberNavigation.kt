/*
 * Wires the edit-phone-number screen into the navigation graph and gives callers
 * navigateToEditPhoneNumber, which carries EditPhoneNumberArgs inside the route. The caller side
 * encodes the args as JSON and percent-encodes them. On arrival, parseValue decodes that JSON,
 * while put and get keep the object in the back stack entry's Bundle. When editing finishes, the
 * phone number goes back through setScreenResult under ScreenResultKey.EDIT_PHONE_NUMBER, and the
 * back action pops this entry.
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
import com.meldenor.school.assignment.students.mypage.args.EditPhoneNumberArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.EditPhoneNumberScreen
import com.meldenor.school.assignment.students.mypage.profile.edit.EditPhoneNumberViewModel

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.editPhoneNumberScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController
) {
    composable(
        route = "edit_phone_number_route/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                // The positional false is isNullableAllowed, so screen_arg is mandatory for this
                // route.
                type = object : NavType<EditPhoneNumberArgs>(false) {
                    override fun put(
                        bundle: Bundle,
                        key: String,
                        value: EditPhoneNumberArgs
                    ) {
                        bundle.putParcelable(key, value)
                    }

                    override fun get(
                        bundle: Bundle,
                        key: String
                    ): EditPhoneNumberArgs? {
                        return bundle.getParcelable<Parcelable>(key) as? EditPhoneNumberArgs
                    }

                    // This receives the text of the route segment, so it must accept exactly what
                    // Json.encodeToString produced in navigateToEditPhoneNumber.
                    override fun parseValue(value: String): EditPhoneNumberArgs {
                        return Json.decodeFromString(value)
                    }
                }
            }
        )
    ) {
        val editPhoneNumberViewModel = viewModel<EditPhoneNumberViewModel>(
            factory = viewModelFactory
        )

        // The screen hands the phone number to onDone, and setScreenResult stores it under its own
        // key, so the calling screen must read ScreenResultKey.EDIT_PHONE_NUMBER to receive it.
        EditPhoneNumberScreen(
            viewModel = editPhoneNumberViewModel,
            onDone = { phoneNumber ->
                navController.setScreenResult(
                    key = ScreenResultKey.EDIT_PHONE_NUMBER,
                    value = phoneNumber
                )
            },
            onBack = {
                navController.popBackStack()
            }
        )
    }
}

fun NavController.navigateToEditPhoneNumber(args: EditPhoneNumberArgs) {
    // Without Uri.encode, a value containing a slash or question mark would split the path or
    // start a query, and the screen_arg placeholder would no longer match.
    val decodeArgs = Uri.encode(Json.encodeToString(args))
    navigate("edit_phone_number_route/$decodeArgs")
}
