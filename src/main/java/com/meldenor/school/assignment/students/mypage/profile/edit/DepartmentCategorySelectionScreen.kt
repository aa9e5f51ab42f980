/*
 * Connects UniversityStudyOfInterestViewModel to UniversityStudyOfInterestBody. It collects the
 * view state with lifecycle awareness and turns the body's callbacks into view model calls plus
 * the caller's lambdas. Both exits reset view model state before onBack: back clears the
 * selection, and the error button clears the error.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldenor.school.assignment.students.mypage.CategoryOfInterest
import com.meldenor.school.assignment.students.mypage.UniversityStudyOfInterestBody
import com.meldenor.school.assignment.students.mypage.UniversityStudyOfInterestViewModel

@Composable
internal fun DepartmentCategorySelectionScreen(
    viewModel: UniversityStudyOfInterestViewModel,
    onComplete: (List<CategoryOfInterest>) -> Unit,
    onErrorShown: () -> Unit,
    onBack: () -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    UniversityStudyOfInterestBody(
        viewState = viewState,
        onBack = {
            viewModel.clearSelection()
            onBack()
        },
        onClickErrorButton = {
            viewModel.clearError()
            onBack()
        },
        onClickItem = { item ->
            viewModel.selectStudyOfInterest(item)
        },
        onClickComplete = { onComplete(it) },
        onErrorShown = onErrorShown,
    )
}
