/*
 * Registers the full-name edit destination and gives callers a way to open it.
 * navigateToEditFullName turns the args into JSON inside the route, and the custom NavType reads
 * them back. On save, the screen passes the name to setParcelableScreenResult and then pops. The
 * args type must support both kotlinx serialization and Parcelable, because each form is used in a
 * different place.
 */
package com.meldenor.school.assignment.toc.appToc.navigation.graph.mypage.edit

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
import com.meldenor.school.assignment.core.ui.ext.setParcelableScreenResult
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.toc.features.profile.edit.args.EditFullNameScreenArgs
import com.meldenor.school.assignment.toc.features.profile.edit.name.EditFullNameScreen
import com.meldenor.school.assignment.toc.features.profile.edit.name.EditFullNameViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The route prefix here must match the string built in navigateToEditFullName, or navigation to
 * this screen finds no destination.
 */
fun NavGraphBuilder.addEditFullNameScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    composable(
        route = "edit_full_name_route/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                // The args travel JSON-encoded in the route and are kept as a Parcelable in the bundle.
                type = object : NavType<EditFullNameScreenArgs>(false) {
                    // Yields null when the key is absent or holds another Parcelable type, since
                    // the safe cast returns null instead of throwing.
                    override fun get(bundle: Bundle, key: String): EditFullNameScreenArgs? =
                        bundle.getParcelable<Parcelable>(key) as? EditFullNameScreenArgs

                    // Throws a serialization exception if the route segment is not valid JSON for
                    // the args type.
                    override fun parseValue(value: String): EditFullNameScreenArgs =
                        Json.decodeFromString<EditFullNameScreenArgs>(value)

                    override fun put(bundle: Bundle, key: String, value: EditFullNameScreenArgs) {
                        bundle.putParcelable(key, value)
                    }
                }
            },
        ),
    ) {
        // The factory is shared with other destinations, and the instance is scoped to this back
        // stack entry, so it is cleared when the screen is popped.
        val viewModel: EditFullNameViewModel = viewModel(factory = viewModelFactory)
        // The mode picks the result key, so the caller can tell a kana name from a plain one.
        // The saved name goes back to the editor with it.
        EditFullNameScreen(
            viewModel = viewModel,
            onClickSaveUserName = { fullName, mode ->
                val screenResultKey = when (mode) {
                    EditFullNameScreenArgs.Mode.NAME_KANA -> ScreenResultKey.EDIT_FULL_KANA_NAME
                    EditFullNameScreenArgs.Mode.NAME -> ScreenResultKey.EDIT_FULL_NAME
                }
                navController.setParcelableScreenResult(screenResultKey, fullName)
                navController.popBackStack()
            },
            onBack = { navController.popBackStack() },
        )
    }
}

fun NavController.navigateToEditFullName(args: EditFullNameScreenArgs) {
    // Uri.encode escapes the slashes, braces and quotes in the JSON so that the whole string fits
    // into the single {screen_arg} path segment.
    navigate(route = "edit_full_name_route/" + Uri.encode(Json.encodeToString(args)))
}
