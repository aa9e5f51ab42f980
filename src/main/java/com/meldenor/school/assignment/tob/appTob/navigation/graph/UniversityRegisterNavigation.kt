/*
 * Builds the university registration flow as a nested graph that starts at the registration screen
 * and then adds whatever destinations the caller supplies. The screen gets its back stack entry
 * and two navigation callbacks, which pass their arguments to the choice and department-category
 * helpers on the shared NavController. Closing finishes the activity instead of popping the back
 * stack. Those helpers navigate on the same controller, so their destinations have to exist in its
 * graph.
 */
package com.meldenor.school.assignment.tob.appTob.navigation.graph

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.university.navigateToDepartmentCategory
import com.meldenor.school.assignment.students.appBase.navigation.graph.profile.edit.university.navigateToUniversityChoice
import com.meldenor.school.assignment.tob.features.profile.register.UniversityRegisterScreen
import com.meldenor.school.assignment.tob.features.profile.register.UniversityRegisterViewModel
import com.meldenor.school.assignment.tob.navigation.ToBNavigationRoute
import com.meldenor.school.assignment.tob.navigation.ext.addNestedGraph

/**
 * 大学設定登録フローのnavigation
 */
fun NavGraphBuilder.universityRegisterGraph(
    viewModelFactory: LoginUserViewModelFactory,
    finishActivity: () -> Unit,
    navController: NavController,
    nestedGraph: NavGraphBuilder.() -> Unit
) {
    // The start destination string has to equal the route of the composable below.
    addNestedGraph(ToBNavigationRoute.UNIVERSITY_REGISTER, "UniversityRegisterRoute") {
        // The entry from this lambda goes to the screen unchanged, and the view model created
        // below is scoped to that same entry.
        composable("UniversityRegisterRoute") { backStackEntry ->
            val viewModel = viewModel<UniversityRegisterViewModel>(
                factory = viewModelFactory,
            )

            UniversityRegisterScreen(
                viewModel = viewModel,
                backStackEntry = backStackEntry,
                navigateToChoiceScreen = { args ->
                    navController.navigateToUniversityChoice(args)
                },
                navigateToCategoryOfInterestScreen = { args ->
                    navController.navigateToDepartmentCategory(args)
                },
                onCloseScreen = finishActivity,
            )
        }
        // nestedGraph runs inside this nested graph's builder, so any destinations it adds belong
        // to the UNIVERSITY_REGISTER graph next to the registration screen.
        nestedGraph()
    }
}
