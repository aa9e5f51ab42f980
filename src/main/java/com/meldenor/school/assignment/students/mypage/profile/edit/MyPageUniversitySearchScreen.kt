package com.meldenor.school.assignment.students.mypage.profile.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldenor.school.assignment.students.mypage.College
import com.meldenor.school.assignment.students.mypage.UniversitySearchBody
import com.meldenor.school.assignment.students.mypage.UniversitySearchViewModel

/**
 * The picked College goes to onClickSelectCollege unchanged. The caller decides how to return it.
 */
@Composable
fun MyPageUniversitySearchScreen(
    viewModel: UniversitySearchViewModel,
    onClickSelectCollege: (College) -> Unit,
    onErrorShown: () -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // search() takes no arguments and runs only when the body reports a confirm click.
    UniversitySearchBody(
        state = state,
        onErrorShown = onErrorShown,
        onBack = onBack,
        onClickSearchConfirm = { viewModel.search() },
        onClickSelectCollege = onClickSelectCollege,
    )
}
