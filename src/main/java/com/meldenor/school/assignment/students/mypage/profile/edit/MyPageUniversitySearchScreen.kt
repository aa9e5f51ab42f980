/*
 * Binds UniversitySearchViewModel's view state to UniversitySearchBody and forwards the body's
 * callbacks. A chosen College goes straight to onClickSelectCollege, so the caller handles
 * navigation and delivering the result.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldenor.school.assignment.students.mypage.College
import com.meldenor.school.assignment.students.mypage.UniversitySearchBody
import com.meldenor.school.assignment.students.mypage.UniversitySearchViewModel

@Composable
fun MyPageUniversitySearchScreen(
    viewModel: UniversitySearchViewModel,
    onClickSelectCollege: (College) -> Unit,
    onErrorShown: () -> Unit,
    onBack: () -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // updates only recompose a visible screen.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // The error dialog's OK clears the error; the body filters the list itself as the user types.
    UniversitySearchBody(
        viewState = state,
        onErrorShown = onErrorShown,
        onBack = onBack,
        onClickOkErrorDialog = { viewModel.clearError() },
        onChooseUniversity = onClickSelectCollege,
    )
}
