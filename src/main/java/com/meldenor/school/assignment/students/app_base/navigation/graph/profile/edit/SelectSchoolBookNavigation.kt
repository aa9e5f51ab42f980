/*
 * Registers the school book selection destination and the call that opens it, passing
 * SelectSchoolBookArgs as URI-encoded JSON in the route path. A custom NavType decodes that
 * segment back into the args object, and stores it as a Parcelable in Bundles. A picked book is
 * handed to setScreenResult under SELECT_SCHOOL_BOOK, while back presses pop the stack.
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
import com.meldenor.school.assignment.students.mypage.args.SelectSchoolBookArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.SelectSchoolBookScreen
import com.meldenor.school.assignment.students.mypage.profile.edit.SelectSchoolBookViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.selectSchoolBookScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    composable(
        route = "$ROUTE/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                // The same pattern as the other editor routes: JSON in the path, a Parcelable in
                // Bundles, with nulls disallowed for this argument.
                type = object : NavType<SelectSchoolBookArgs>(isNullableAllowed = false) {
                    override operator fun get(bundle: Bundle, key: String): SelectSchoolBookArgs? {
                        // Returns null instead of throwing if the Bundle holds a Parcelable of
                        // another type.
                        return bundle.getParcelable<Parcelable>(key) as? SelectSchoolBookArgs
                    }

                    override fun parseValue(value: String): SelectSchoolBookArgs {
                        return Json.decodeFromString<SelectSchoolBookArgs>(value)
                    }

                    override fun put(bundle: Bundle, key: String, value: SelectSchoolBookArgs) {
                        bundle.putParcelable(key, value)
                    }
                }
            },
        ),
    ) {
        // Built by the shared factory, so the view model lives as long as this destination's back
        // stack entry.
        val viewModel: SelectSchoolBookViewModel = viewModel(factory = viewModelFactory)
        SelectSchoolBookScreen(
            viewModel = viewModel,
            onSelectBook = { schoolBook ->
                navController.setScreenResult(ScreenResultKey.SELECT_SCHOOL_BOOK, schoolBook)
            },
            onBackPressed = {
                navController.popBackStack()
            }
        )
    }
}

fun NavController.navigateToSelectSchoolBook(args: SelectSchoolBookArgs) {
    // The JSON must be URI-encoded so characters like slashes or braces do not split or break the
    // route path.
    val encodedArgs = Uri.encode(Json.encodeToString(args))
    val route = "$ROUTE/$encodedArgs"
    navigate(route)
}

private const val ROUTE = "select_school_book_route"
