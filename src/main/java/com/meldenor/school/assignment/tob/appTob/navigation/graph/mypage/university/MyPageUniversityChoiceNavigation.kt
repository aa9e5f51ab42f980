/*
 * Registers the university and faculty choice screen in a navigation graph and provides the call
 * that opens it. navigateToUniversityChoice turns the argument object into JSON, URI-encodes it
 * and places it in the single route segment. The custom NavType turns that JSON back into the
 * object and moves it through the Bundle as a Parcelable. The screen's callbacks pop the back
 * stack, open the search screen, and set or clear results under ScreenResultKey entries through
 * the NavController.
 */
package com.meldenor.school.assignment.tob.appTob.navigation.graph.mypage.university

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
import com.meldenor.school.assignment.core.ui.ext.clearScreenResult
import com.meldenor.school.assignment.core.ui.ext.setScreenResult
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.UniversityChoiceViewModel
import com.meldenor.school.assignment.students.mypage.args.UniversityChoiceArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.MyPageUniversityChoiceScreen
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * マイページ > 大学・学部一覧画面をNavGraphに組み込むためのextension
 */
fun NavGraphBuilder.myPageUniversityChoiceScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    composable(
        route = "university_choice_route/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                // UniversityChoiceArgs must be both kotlinx-serializable, for parseValue, and
                // Parcelable, for put and get; non-nullable means the route cannot be opened
                // without an argument.
                type = object : NavType<UniversityChoiceArgs>(
                    isNullableAllowed = false,
                ) {

                    // The untyped getParcelable is deprecated; the safe cast returns null for a
                    // missing or differently typed value instead of throwing.
                    @Suppress("DEPRECATION")
                    override fun get(bundle: Bundle, key: String): UniversityChoiceArgs? =
                        bundle.getParcelable<Parcelable>(key) as? UniversityChoiceArgs

                    // Parses the JSON written by navigateToUniversityChoice; malformed JSON throws
                    // a SerializationException from kotlinx.serialization.
                    override fun parseValue(value: String): UniversityChoiceArgs =
                        Json.decodeFromString(value)

                    override fun put(bundle: Bundle, key: String, value: UniversityChoiceArgs) {
                        bundle.putParcelable(key, value)
                    }
                }
            }
        ),
    ) {
        // Inside a NavHost composable, viewModel() is scoped to this back stack entry, so the
        // ViewModel lives until the entry is popped.
        val viewModel = viewModel<UniversityChoiceViewModel>(factory = viewModelFactory)
        MyPageUniversityChoiceScreen(
            viewModel = viewModel,
            navBackStackEntry = it,
            onUpInvoke = { navController.popBackStack() },
            onNavigateToUniversitySearch = { navController.navigateToUniversitySearch() },
            onSetUniversityInfo = { universityInfo ->
                navController.setScreenResult(ScreenResultKey.MY_PAGE_UNIVERSITY_CHOICE_UNIVERSITY_INFO, universityInfo)
            },
            onSetDeleteIndexResult = { deleteIndex ->
                navController.setScreenResult(ScreenResultKey.MY_PAGE_UNIVERSITY_CHOICE_DELETE_INDEX, deleteIndex)
            },
            onClearErrorScreenResult = { navController.clearScreenResult<Boolean>(ScreenResultKey.MY_PAGE_UNIVERSITY_CHOICE_HAS_ERROR) },
        )
    }
}

/**
 * マイページ > 大学・学部一覧画面に遷移する
 */
fun NavController.navigateToUniversityChoice(args: UniversityChoiceArgs) {
    // Encoding keeps JSON characters such as '/', '?' or '#' inside one path segment; an unencoded
    // slash in a field value would split the route and fail to match.
    navigate("university_choice_route/${Uri.encode(Json.encodeToString(args))}")
}
