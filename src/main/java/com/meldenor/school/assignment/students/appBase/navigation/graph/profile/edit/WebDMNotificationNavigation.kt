/*
 * Opens the web DM notification settings editor and registers it in the navigation graph.
 * navigateToWebDmNotification turns WebDmNotificationSettingsArgs into URI-encoded JSON inside the
 * route. The destination added by addWebDMNotificationScreen decodes that JSON through a custom
 * non-nullable NavType and shows the editor. Saving reports a single Boolean back to the previous
 * screen as a screen result.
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
import com.meldenor.school.assignment.core.ui.ext.setBooleanScreenResult
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.args.WebDmNotificationSettingsArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.WebDmNotificationSettingsEditorScreen
import com.meldenor.school.assignment.students.mypage.profile.edit.WebDmNotificationSettingsEditorViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavController.navigateToWebDmNotification(args: WebDmNotificationSettingsArgs) {
    // URI-encoding keeps JSON punctuation such as slashes and braces from splitting or breaking
    // the route path.
    val argsString = Json.encodeToString(args)
    navigate("web_dm_notification_settings_editor_route/${Uri.encode(argsString)}")
}

fun NavGraphBuilder.addWebDMNotificationScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    // This route's prefix must match the string built in navigateToWebDmNotification, and its
    // placeholder must match the navArgument name. Otherwise navigate finds no destination, or the
    // argument never reaches the NavType.
    composable(
        route = "web_dm_notification_settings_editor_route/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                // The screen argument travels as JSON in the route and as a Parcelable in the bundle
                type = object : NavType<WebDmNotificationSettingsArgs>(false) {
                    // The safe cast returns null rather than throwing if the stored Parcelable is
                    // of another type.
                    override fun get(bundle: Bundle, key: String): WebDmNotificationSettingsArgs? =
                        bundle.getParcelable<Parcelable>(key) as? WebDmNotificationSettingsArgs

                    // Decodes the route text back into args, and throws if the JSON does not fit
                    // WebDmNotificationSettingsArgs.
                    override fun parseValue(value: String): WebDmNotificationSettingsArgs =
                        Json.decodeFromString<WebDmNotificationSettingsArgs>(value)

                    // This requires the args type to be Parcelable so that it can be stored in the
                    // bundle directly.
                    override fun put(bundle: Bundle, key: String, value: WebDmNotificationSettingsArgs) {
                        bundle.putParcelable(key, value)
                    }
                }
            },
        ),
    ) {
        // Saving only sets the shouldNotify result and does not pop the screen. Navigation away
        // happens through onBack or the screen itself.
        WebDmNotificationSettingsEditorScreen(
            viewModel<WebDmNotificationSettingsEditorViewModel>(factory = viewModelFactory),
            onBack = {
                navController.popBackStack()
            },
            onClickSaveSettings = { shouldNotify ->
                navController.setBooleanScreenResult(ScreenResultKey.WEB_DM_NOTIFICATION_SHOULD_NOTIFY, shouldNotify)
            },
        )
    }
}
