/*
 * Registers the editor destination for the in-app notification setting and the call that opens it.
 * The caller writes the arguments as URI-encoded JSON into one path segment, and a custom argument
 * type parses them back before the screen runs. Saving hands the chosen boolean back under a
 * shared result key, and back navigates up.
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
import com.meldenor.school.assignment.students.mypage.args.FromAppNotificationSettingsArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.FromAppNotificationSettingsEditorScreen
import com.meldenor.school.assignment.students.mypage.profile.edit.FromAppNotificationSettingsEditorViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.addFromAppNotificationSettingsEditorScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    composable(
        route = "from_app_notification_settings_editor_route/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                // The screen arguments travel as URI-encoded JSON and are kept in the bundle as a Parcelable.
                type = object : NavType<FromAppNotificationSettingsArgs>(false) {
                    // The safe cast yields null rather than throwing when the key holds no object
                    // of this type.
                    override fun get(bundle: Bundle, key: String): FromAppNotificationSettingsArgs? =
                        bundle.getParcelable<Parcelable>(key) as? FromAppNotificationSettingsArgs

                    // A malformed JSON string makes decoding throw while the route is being
                    // resolved.
                    override fun parseValue(value: String): FromAppNotificationSettingsArgs =
                        Json.decodeFromString<FromAppNotificationSettingsArgs>(value)

                    override fun put(bundle: Bundle, key: String, value: FromAppNotificationSettingsArgs) {
                        bundle.putParcelable(key, value)
                    }
                }
            },
        ),
    ) {
        // Because it is created inside this destination, the view model is scoped to its back
        // stack entry and is cleared when that entry is popped.
        val viewModel: FromAppNotificationSettingsEditorViewModel = viewModel(factory = viewModelFactory)
        FromAppNotificationSettingsEditorScreen(
            viewModel = viewModel,
            onClickSaveSettings = { isSelected ->
                navController.setBooleanScreenResult(ScreenResultKey.FROM_APP_NOTIFICATION_SHOULD_NOTIFY, isSelected)
            },
            onBack = { navController.navigateUp() },
        )
    }
}

fun NavController.navigateToFromAppNotificationSettingsEditor(args: FromAppNotificationSettingsArgs) {
    // Encoding escapes braces, quotes and slashes, so a value like {"x":"a/b"} stays one path
    // segment instead of splitting the route.
    val encodedArgs = Uri.encode(Json.encodeToString(args))
    // This prefix must match the route registered above, or navigate throws because no destination
    // matches.
    val destination = "from_app_notification_settings_editor_route/$encodedArgs"
    navigate(destination)
}
