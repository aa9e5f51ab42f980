/*
 * Registers the university-choice destination on a navigation graph and supplies the call that
 * opens it with arguments. The caller turns UniversityChoiceArgs into JSON and URL-encodes it into
 * the route. The custom NavType parses that text back and keeps the object in the Bundle as a
 * Parcelable. The screen reports results to the back-stack entry below through keys from
 * ScreenResultKey, usually popping itself afterwards. Its choose action pushes the university
 * search destination.
 */
package com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.university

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
import com.meldenor.school.assignment.core.ui.ext.setNumberScreenResult
import com.meldenor.school.assignment.core.ui.ext.setParcelableScreenResult
import com.meldenor.school.assignment.core.ui.ext.setUnitScreenResult
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.UniversityChoiceViewModel
import com.meldenor.school.assignment.students.mypage.args.UniversityChoiceArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.MyPageUniversityChoiceScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * マイページ-自分を編集 画面 大学選択 の遷移を追加する
 *
 * @param viewModelFactory LoginUserViewModelFactory
 * @param navController NavController
 */
fun NavGraphBuilder.addUniversityChoiceRoute(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController,
) {
    // The argument fills exactly one path segment and is not nullable, so a route with nothing
    // after the slash matches no destination here.
    composable(
        route = "university_choice_route/{screen_arg}",
        arguments = listOf(
            navArgument("screen_arg") {
                // 画面引数は JSON 文字列としてルートに載せ、Bundle には Parcelable として保持する
                type = object : NavType<UniversityChoiceArgs>(isNullableAllowed = false) {
                    // Bundle.getParcelable(String) is deprecated from API 33; the safe cast
                    // returns null instead of throwing if the key holds some other Parcelable.
                    @Suppress("DEPRECATION")
                    override fun get(bundle: Bundle, key: String): UniversityChoiceArgs? =
                        bundle.getParcelable<Parcelable>(key) as? UniversityChoiceArgs

                    // Gets the argument text from the route; text that is not valid JSON for
                    // UniversityChoiceArgs makes decodeFromString throw.
                    override fun parseValue(value: String): UniversityChoiceArgs =
                        Json.decodeFromString<UniversityChoiceArgs>(value)

                    // Storing the object as a Parcelable means UniversityChoiceArgs must be both
                    // Parcelable and serializable for the two paths to agree.
                    override fun put(bundle: Bundle, key: String, value: UniversityChoiceArgs) {
                        bundle.putParcelable(key, value)
                    }
                }
            }
        ),
    ) { backStackEntry ->
        val model: UniversityChoiceViewModel = viewModel(
            factory = viewModelFactory,
        )
        // Completion and deletion each write their result before popBackStack, so the previous
        // entry finds the value when it resumes; onErrorShown only records a flag and leaves this
        // screen open.
        MyPageUniversityChoiceScreen(
            viewModel = model,
            backStackEntry = backStackEntry,
            onBack = { navController.popBackStack() },
            onClickChooseUniversity = { navController.navigateToUniversitySearch() },
            onCompleteUniversitySettings = { universityInfo ->
                navController.setParcelableScreenResult(
                    key = ScreenResultKey.MY_PAGE_UNIVERSITY_CHOICE_UNIVERSITY_INFO,
                    value = universityInfo
                )
                navController.popBackStack()
            },
            onDeleteUniversitySettings = { index ->
                navController.setNumberScreenResult(
                    key = ScreenResultKey.MY_PAGE_UNIVERSITY_CHOICE_DELETE_INDEX,
                    result = index
                )
                navController.popBackStack()
            },
            onErrorShown = {
                navController.setUnitScreenResult(
                    key = ScreenResultKey.MY_PAGE_UNIVERSITY_CHOICE_HAS_ERROR
                )
            }
        )
    }
}

/**
 * マイページ-自分を編集 画面 大学選択 へ遷移する
 *
 * @param args UniversityChoiceArgs
 */
fun NavController.navigateToUniversityChoice(args: UniversityChoiceArgs) {
    // Uri.encode escapes characters such as slashes, braces and quotes, so the JSON stays inside
    // the single {screen_arg} segment; a "/" in a field value becomes %2F.
    val encodedArgs = Uri.encode(Json.encodeToString(args))
    // The prefix must match the route pattern declared in addUniversityChoiceRoute, or no
    // destination matches.
    navigate("university_choice_route/$encodedArgs")
}
