/*
 * Registers a navigation destination for choosing department categories and supplies the call that
 * opens it. The caller serializes DepartmentCategoryArgs to JSON and URL-encodes it into the
 * route's single path argument, and the custom NavType turns that text back into the args. The
 * destination builds its view model from the injected factory and shows the selection screen. Its
 * outcomes go back through the NavController as screen results under ScreenResultKey entries, and
 * only the back callback pops the screen.
 */
package com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.university

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey
import com.meldenor.school.assignment.core.ui.ext.setParcelableScreenResult
import com.meldenor.school.assignment.core.ui.ext.setUnitScreenResult
import com.meldenor.school.assignment.core.ui.model.ParcelableList
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.UniversityStudyOfInterestViewModel
import com.meldenor.school.assignment.students.mypage.args.DepartmentCategoryArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.DepartmentCategorySelectionScreen
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

object DepartmentCategoryRoute {
    internal const val ROUTE_NAME = "department_category_route"
    internal const val SCREEN_ARG = "screen_arg"
    /**
     * The placeholder name must equal SCREEN_ARG so that the navArgument below binds to this path
     * segment; navigateToDepartmentCategory fills it as ROUTE_NAME, a slash, then the encoded
     * JSON.
     */
    internal const val PATH = "$ROUTE_NAME/{$SCREEN_ARG}"
}

fun NavGraphBuilder.registerDepartmentCategoryScreen(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController
) {
    composable(
        route = DepartmentCategoryRoute.PATH,
        arguments = listOf(
            navArgument(DepartmentCategoryRoute.SCREEN_ARG) {
                // The args travel as JSON in the route and as a Parcelable in the bundle.
                type = object : NavType<DepartmentCategoryArgs>(isNullableAllowed = false) {

                    override fun parseValue(value: String): DepartmentCategoryArgs {
                        // The serializer is inferred from the declared return type; text that is
                        // not valid JSON for the args makes decodeFromString throw instead of
                        // returning a value.
                        return Json.decodeFromString(Json.serializersModule.serializer(), value)
                    }

                    override fun put(
                        bundle: Bundle,
                        key: String,
                        value: DepartmentCategoryArgs
                    ) {
                        bundle.putParcelable(key, value)
                    }

                    override fun get(bundle: Bundle, key: String): DepartmentCategoryArgs? {
                        // The safe cast yields null, rather than throwing, when the key holds some
                        // other Parcelable or nothing.
                        return bundle.getParcelable<Parcelable>(key) as? DepartmentCategoryArgs
                    }
                }
            }
        )
    ) {
        // checkNotNull throws IllegalStateException with this message when no owner is provided,
        // so the view model is never created without a store.
        val college = viewModel<UniversityStudyOfInterestViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
            factory = viewModelFactory
        )

        // A completed selection is wrapped in ParcelableList and an error only sets a Unit flag;
        // neither callback leaves the screen here.
        DepartmentCategorySelectionScreen(
            viewModel = college,
            onComplete = { categoryList ->
                navController.setParcelableScreenResult(
                    ScreenResultKey.DEPARTMENT_CATEGORY_LIST,
                    value = ParcelableList(categoryList)
                )
            },
            onErrorShown = {
                navController.setUnitScreenResult(
                    ScreenResultKey.DEPARTMENT_CATEGORY_HAS_ERROR
                )
            },
            onBack = {
                navController.navigateUp()
            }
        )
    }
}

fun NavController.navigateToDepartmentCategory(departmentCategoryArgs: DepartmentCategoryArgs) {
    // Uri.encode escapes the JSON's braces, quotes, colons and slashes, for example {"a":1}
    // becomes %7B%22a%22%3A1%7D, so the whole payload stays one path segment matching the
    // placeholder.
    navigate(
        route = "${DepartmentCategoryRoute.ROUTE_NAME}/${
            Uri.encode(
                Json.encodeToString(
                    Json.serializersModule.serializer(), departmentCategoryArgs
                )
            )
        }"
    )
}
