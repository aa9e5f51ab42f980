/*
 * Adds a navigation destination for the web DM notification settings editor, plus a NavController
 * extension that opens it. Opening it turns the args into JSON and URL-encodes them into the route
 * path. The custom NavType turns that path segment back into the args, and it stores and reads
 * them in the Bundle as a Parcelable. The screen gets its view model from the factory passed in.
 * It navigates up on back and posts a boolean result under a fixed screen result key.
 */
package com.meldenor.school.assignment.students.app_base.navigation.graph.profile.edit

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey
import com.meldenor.school.assignment.core.ui.ext.setScreenResult
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.args.WebDmNotificationSettingsArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.WebDmNotificationSettingsEditorScreen
import com.meldenor.school.assignment.students.mypage.profile.edit.WebDmNotificationSettingsEditorViewModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

fun NavController.navigateToWebDmNotificationSettings(args: WebDmNotificationSettingsArgs) {
    // Uri.encode escapes characters such as '/' inside the JSON, so the whole value stays one path
    // segment that matches {screen_arg}.
    navigate("web_dm_notification_settings_editor_route/${Uri.encode(Json.Default.encodeToString(args))}")
}

fun NavGraphBuilder.webDMNotificationScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    composable(
        route = "web_dm_notification_settings_editor_route/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                // Passing false makes the argument non-nullable.
                type = object : NavType<WebDmNotificationSettingsArgs>(false) {
                    // Both put and get use the Parcelable path, so the args type must be
                    // Parcelable as well as serializable to JSON.
                    override fun put(bundle: Bundle, key: String, value: WebDmNotificationSettingsArgs) {
                        bundle.putParcelable(key, value)
                    }

                    override fun parseValue(value: String): WebDmNotificationSettingsArgs {
                        // The serializer is picked from the return type; JSON that does not match
                        // the args type throws here.
                        return Json.Default.decodeFromString(Json.Default.serializersModule.serializer(), value)
                    }

                    @Suppress("DEPRECATION")
                    override fun get(bundle: Bundle, key: String): WebDmNotificationSettingsArgs? {
                        // The as? cast gives null rather than throwing when the stored value is of
                        // another type.
                        return bundle.getParcelable(key) as? WebDmNotificationSettingsArgs
                    }
                }
            },
        ),
    ) {
        // Inside a composable destination, viewModel() is scoped to that back stack entry.
        val viewModel: WebDmNotificationSettingsEditorViewModel = viewModel(
            factory = viewModelFactory,
        )

        WebDmNotificationSettingsEditorScreen(
            viewModel = viewModel,
            navigateBack = {
                navController.navigateUp()
            },
            publishShouldNotify = { shouldNotify: Boolean ->
                navController.setScreenResult(
                    key = ScreenResultKey.WEB_DM_NOTIFICATION_SHOULD_NOTIFY,
                    result = shouldNotify,
                )
            },
        )
    }
}
