/*
 * Registers the alphabetical-list screen in a Compose navigation graph and supplies the matching
 * navigate call. navigateToAlphabeticalList turns AlphabeticalListScreenArgs into JSON and
 * URL-encodes it into the route. The custom NavType decodes that JSON back and keeps the object in
 * the Bundle as a Parcelable. The screen then sends letter picks on to high-school selection and
 * back presses to navigateUp.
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
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.toc.features.profile.edit.args.AlphabeticalListScreenArgs
import com.meldenor.school.assignment.toc.features.profile.edit.args.HighSchoolSelectionScreenArgs
import com.meldenor.school.assignment.toc.features.profile.edit.schoolname.AlphabeticalListScreen
import com.meldenor.school.assignment.toc.features.profile.edit.schoolname.AlphabeticalListViewModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Adds the AlphabeticalList screen to the navigation graph.
 */
internal fun NavGraphBuilder.addAlphabeticalListScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController
) {
    // The {screen_arg} placeholder must match the navArgument name and the prefix built in
    // navigateToAlphabeticalList, or the route will not resolve.
    composable(
        route = "alphabetical_list_route/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                // Screen arguments travel as JSON in the route and as a Parcelable in the Bundle
                type = object : NavType<AlphabeticalListScreenArgs>(isNullableAllowed = false) {
                    // Returns null rather than throwing when the Bundle entry is missing or holds
                    // a different Parcelable type.
                    override fun get(bundle: Bundle, key: String): AlphabeticalListScreenArgs? {
                        @Suppress("DEPRECATION")
                        return bundle.getParcelable<Parcelable>(key) as? AlphabeticalListScreenArgs
                    }

                    // Receives the JSON text taken from the route. The serializer is looked up
                    // from the return type, so the args class must be serializable as well as
                    // Parcelable.
                    override fun parseValue(value: String): AlphabeticalListScreenArgs =
                        Json.decodeFromString(
                            deserializer = Json.serializersModule.serializer(),
                            string = value,
                        )

                    override fun put(bundle: Bundle, key: String, value: AlphabeticalListScreenArgs) {
                        bundle.putParcelable(key, value)
                    }
                }
            },
        )
    ) {
        // The ViewModel comes from the shared factory and is scoped to this back-stack entry.
        AlphabeticalListScreen(
            viewModel = viewModel<AlphabeticalListViewModel>(factory = viewModelFactory),
            onLetterSelected = { navController.navigateToHighSchoolSelection(it as HighSchoolSelectionScreenArgs) },
            onBack = { navController.navigateUp() }
        )
    }
}

/**
 * Navigate to the AlphabeticalList screen.
 */
fun NavController.navigateToAlphabeticalList(args: AlphabeticalListScreenArgs) {
    // Uri.encode escapes '/', spaces and other reserved characters in the JSON, so the value stays
    // a single path segment that matches {screen_arg}.
    val routeWithArg = "alphabetical_list_route/" + Uri.encode(
        Json.encodeToString(Json.serializersModule.serializer<AlphabeticalListScreenArgs>(), args)
    )
    navigate(routeWithArg)
}
