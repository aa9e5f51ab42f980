/*
 * Registers the high school selection destination and provides a helper that opens it. The opener
 * serializes the screen arguments to JSON and URI-encodes them into the route. The destination's
 * custom NavType parses that JSON back and keeps the value as a Parcelable in the argument bundle.
 * When a school is picked, it is handed to the my page editor route as a parcelable result, and
 * that route becomes the top of the back stack again.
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
import com.meldenor.school.assignment.toc.features.profile.edit.args.HighSchoolSelectionScreenArgs
import com.meldenor.school.assignment.toc.features.profile.edit.schoolname.HighSchoolSelectionScreen
import com.meldenor.school.assignment.toc.features.profile.edit.schoolname.HighSchoolSelectionViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.highSchoolSelectionScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController
) {
    // The route pattern must match the string built in navigateToHighSchoolSelection, and its
    // placeholder must carry the same name as the argument.
    composable(
        route = "high_school_selection_route/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                // Screen args travel as JSON in the route and are kept as Parcelable in the bundle
                type = object : NavType<HighSchoolSelectionScreenArgs>(false) {
                    // The safe cast yields null instead of throwing if the bundle holds some other
                    // Parcelable under this key.
                    override fun get(bundle: Bundle, key: String): HighSchoolSelectionScreenArgs? =
                        bundle.getParcelable<Parcelable>(key) as? HighSchoolSelectionScreenArgs

                    // This receives the route segment's text, and the Json decoder throws if that
                    // text is not valid JSON for the args type.
                    override fun parseValue(value: String): HighSchoolSelectionScreenArgs =
                        Json.decodeFromString<HighSchoolSelectionScreenArgs>(value)

                    override fun put(bundle: Bundle, key: String, value: HighSchoolSelectionScreenArgs) {
                        bundle.putParcelable(key, value)
                    }
                }
            }
        )
    ) {
        // The view model is created through the shared factory and belongs to this back stack
        // entry.
        val viewModel = viewModel<HighSchoolSelectionViewModel>(factory = viewModelFactory)
        HighSchoolSelectionScreen(
            viewModel = viewModel,
            onHighSchoolSelected = { school ->
                navController.setParcelableScreenResult(
                    key = ScreenResultKey.HIGH_SCHOOL_SELECTION_SCHOOL,
                    value = school,
                    destinationPage = "my_page_editor_toc_route"
                )
                navController.popBackStack("my_page_editor_toc_route", inclusive = false)
            },
            onBack = { navController.navigateUp() }
        )
    }
}

fun NavController.navigateToHighSchoolSelection(
    args: HighSchoolSelectionScreenArgs
) {
    // Uri.encode escapes characters such as slashes in the JSON, so the whole payload stays a
    // single path segment.
    val encodedArgs = Uri.encode(Json.encodeToString(args))
    navigate("high_school_selection_route/$encodedArgs")
}
