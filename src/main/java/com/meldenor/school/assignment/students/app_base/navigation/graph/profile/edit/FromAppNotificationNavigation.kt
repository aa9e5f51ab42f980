/*
 * Registers the notification-settings editor destination and offers the matching call that
 * navigates to it. The caller serializes a FromAppNotificationSettingsArgs to JSON and puts it in
 * the route path. The destination's custom NavType turns that path segment back into the args
 * object. The screen's toggle result goes to the NavController under
 * FROM_APP_NOTIFICATION_SHOULD_NOTIFY, and back presses pop the stack.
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
import com.meldenor.school.assignment.students.mypage.args.FromAppNotificationSettingsArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.FromAppNotificationSettingsEditorScreen
import com.meldenor.school.assignment.students.mypage.profile.edit.FromAppNotificationSettingsEditorViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.fromAppNotificationSettingsEditorScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    // The {screen_arg} placeholder must match the name given to navArgument below, or the argument
    // is never filled from the path.
    composable(
        route = "$ROUTE/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                // Path values arrive as JSON text through parseValue, while saved or passed
                // Bundles store the object as a Parcelable, so the args class must be both
                // serializable and Parcelable.
                type = object : NavType<FromAppNotificationSettingsArgs>(isNullableAllowed = false) {
                    override operator fun get(bundle: Bundle, key: String): FromAppNotificationSettingsArgs? {
                        // The as? cast yields null rather than throwing when the stored Parcelable
                        // is a different type.
                        return bundle.getParcelable<Parcelable>(key) as? FromAppNotificationSettingsArgs
                    }

                    override fun parseValue(value: String): FromAppNotificationSettingsArgs {
                        // Receives the path segment after URI decoding, so this is the raw JSON
                        // written by navigateToFromAppNotificationSettingsEditor.
                        return Json.decodeFromString<FromAppNotificationSettingsArgs>(value)
                    }

                    override fun put(bundle: Bundle, key: String, value: FromAppNotificationSettingsArgs) {
                        bundle.putParcelable(key, value)
                    }
                }
            },
        ),
    ) {
        // The factory supplies the view model's dependencies; it is scoped to this back stack
        // entry.
        val viewModel: FromAppNotificationSettingsEditorViewModel = viewModel(factory = viewModelFactory)
        FromAppNotificationSettingsEditorScreen(
            viewModel = viewModel,
            onNotificationShouldNotifyChanged = { shouldNotify ->
                navController.setScreenResult(ScreenResultKey.FROM_APP_NOTIFICATION_SHOULD_NOTIFY, shouldNotify)
            },
            onBackPressed = {
                navController.popBackStack()
            },
        )
    }
}

fun NavController.navigateToFromAppNotificationSettingsEditor(args: FromAppNotificationSettingsArgs) {
    // Uri.encode escapes characters such as quotes, braces and slashes in the JSON so the whole
    // object stays one path segment matching {screen_arg}.
    val encodedArgs = Uri.encode(Json.encodeToString(args))
    val route = "$ROUTE/$encodedArgs"
    navigate(route)
}

private const val ROUTE = "from_app_notification_settings_editor_route"
