/*
 * Registers the department category selection screen as a destination that takes one JSON-encoded
 * DepartmentCategoryArgs path argument, and provides the call that navigates there.
 * navigateToDepartmentCategory serializes the args into the route, and the NavType from
 * DepartmentCategoryScreenArgument parses them back. The screen then reports its outcome as screen
 * results on the NavController, and it leaves the stack only through navigateBack.
 */
package com.meldenor.school.assignment.tob.appTob.navigation.graph.mypage.university

import android.net.Uri

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey
import com.meldenor.school.assignment.core.ui.ext.setScreenResult
import com.meldenor.school.assignment.core.ui.ext.setScreenResultFlag
import com.meldenor.school.assignment.core.ui.model.ParcelableList
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.mypage.UniversityStudyOfInterestViewModel
import com.meldenor.school.assignment.students.mypage.args.DepartmentCategoryArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.DepartmentCategorySelectionScreen

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Base route. The full pattern adds the argument placeholder as a second path segment, giving
 * department_category_route/{screen_arg}.
 */
private const val DEPARTMENT_CATEGORY_ROUTE =
    "department_category_route"
/**
 * This name must match both the placeholder in the route pattern and the navArgument name, or the
 * value is not extracted.
 */
private const val DEPARTMENT_CATEGORY_SCREEN_ARG =
    "screen_arg"

/**
 * The navArgument builder installs a custom NavType, so the path segment is turned back into
 * DepartmentCategoryArgs instead of staying a String.
 */
internal fun NavGraphBuilder.addDepartmentCategoryGraph(
    viewModelFactory: LoginUserViewModelFactory,
    navController: NavController
) = composable(
    route = "$DEPARTMENT_CATEGORY_ROUTE/" +
        "{$DEPARTMENT_CATEGORY_SCREEN_ARG}",
    arguments = listOf(
        navArgument(
            name = DEPARTMENT_CATEGORY_SCREEN_ARG,
            builder = DepartmentCategoryScreenArgument.instance::configureArgument,
        ),
    ),
) {
    // The ViewModel is scoped to the current LocalViewModelStoreOwner and fails at once when none
    // is provided. Default creation extras are passed only when the owner supplies them, and
    // CreationExtras.Empty otherwise. The selection and the error are sent as results keyed by
    // ScreenResultKey, and neither callback pops the screen; only navigateBack does.
    DepartmentCategorySelectionScreen(
        viewModel = viewModel<UniversityStudyOfInterestViewModel>(
            viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            factory = viewModelFactory,
            extras = (LocalViewModelStoreOwner.current as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty,
        ),
        onCategoryListSelected = { departmentCategories ->
            navController.setScreenResult(
                resultKey = ScreenResultKey.DEPARTMENT_CATEGORY_LIST,
                data = ParcelableList(departmentCategories),
            )
        },
        notifyError = {
            navController.setScreenResultFlag(ScreenResultKey.DEPARTMENT_CATEGORY_HAS_ERROR)
        },
        navigateBack = {
            navController.popBackStack()
        },
    )
}

/**
 * Uri.encode escapes characters such as slashes, braces and quotes in the JSON, so the whole
 * object stays one path segment. For example, a slash becomes %2F instead of splitting the route.
 */
fun NavController.navigateToDepartmentCategory(args: DepartmentCategoryArgs) = navigate(
    route = "$DEPARTMENT_CATEGORY_ROUTE/${
        Uri.encode(
            Json.encodeToString(args),
        )
    }",
)
