/*
 * Opens the school-book picker and registers it in the navigation graph. A caller passes
 * SelectSchoolBookArgs to navigateToSelectSchoolBook, which serializes them into the route string.
 * The destination added by addSelectSchoolBookScreen reads them back through a custom NavType and
 * shows SelectSchoolBookScreen. The chosen book goes back to the previous screen as a parcelable
 * screen result, and the screen is left through popBackStack.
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
import com.meldenor.school.assignment.core.ui.ext.setParcelableScreenResult
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.args.SelectSchoolBookArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.SelectSchoolBookScreen
import com.meldenor.school.assignment.students.mypage.profile.edit.SelectSchoolBookViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavController.navigateToSelectSchoolBook(args: SelectSchoolBookArgs) {
    // The JSON is URI-encoded before it joins the route so that slashes, braces or spaces in it
    // stay inside the single screen_arg path segment.
    val jsonString = Json.encodeToString(args)
    navigate("select_school_book_route/${Uri.encode(jsonString)}")
}

fun NavGraphBuilder.addSelectSchoolBookScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    composable(
        route = "select_school_book_route/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                // The screen argument travels as JSON in the route and as a Parcelable in the bundle
                type = object : NavType<SelectSchoolBookArgs>(false) {
                    // The safe cast yields null instead of throwing when the bundle holds some
                    // other Parcelable under this key.
                    override fun get(bundle: Bundle, key: String): SelectSchoolBookArgs? =
                        bundle.getParcelable<Parcelable>(key) as? SelectSchoolBookArgs

                    // Rebuilds the args from the route segment text, and throws if that text is
                    // not valid JSON for SelectSchoolBookArgs.
                    override fun parseValue(value: String): SelectSchoolBookArgs =
                        Json.decodeFromString<SelectSchoolBookArgs>(value)

                    override fun put(bundle: Bundle, key: String, value: SelectSchoolBookArgs) {
                        bundle.putParcelable(key, value)
                    }
                }
            },
        ),
    ) {
        // The ViewModel comes from the shared login-user factory. Picking a book only sets the
        // result and does not pop, so leaving is left to onBack or to the screen itself.
        SelectSchoolBookScreen(
            viewModel = viewModel<SelectSchoolBookViewModel>(factory = viewModelFactory),
            onSchoolBookSelected = { schoolBook ->
                navController.setParcelableScreenResult(ScreenResultKey.SELECT_SCHOOL_BOOK, schoolBook)
            },
            onBack = {
                navController.popBackStack()
            },
        )
    }
}
