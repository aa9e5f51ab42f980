/*
 * Shows the college editor driven by UniversityChoiceViewModel's view state, which is collected
 * with lifecycle awareness. A College result stored on the back stack entry under
 * MY_PAGE_UNIVERSITY_SEARCH_COLLEGE is passed to the view model. User actions in
 * UniversityChoiceBody either update the view model or leave through the navigation callbacks.
 * Contents shows the form, Idle a full-screen loader, and any other state renders nothing.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.meldenor.school.assignment.core.ui.compose.OnResumeEvent
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey
import com.meldenor.school.assignment.core.ui.ext.consumeScreenResult
import com.meldenor.school.assignment.firebase.analytics.LegacyAnalyticsUtil
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.students.mypage.College
import com.meldenor.school.assignment.students.mypage.UniversityChoiceBody
import com.meldenor.school.assignment.students.mypage.UniversityChoiceViewModel
import com.meldenor.school.assignment.students.mypage.UniversityChoiceViewModel.ViewState
import com.meldenor.school.assignment.students.mypage.UniversityInfo

@Composable
fun MyPageUniversityChoiceScreen(
    viewModel: UniversityChoiceViewModel,
    backStackEntry: NavBackStackEntry,
    onBack: () -> Unit,
    onClickChooseUniversity: () -> Unit,
    onCompleteUniversitySettings: (UniversityInfo) -> Unit,
    onDeleteUniversitySettings: (Int) -> Unit,
    onErrorShown: () -> Unit,
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // The picked College arrives through the back stack entry rather than a callback, so
    // selectCollege is applied here, before the state is rendered below.
    backStackEntry.consumeScreenResult<College>(ScreenResultKey.MY_PAGE_UNIVERSITY_SEARCH_COLLEGE) { viewModel.selectCollege(it) }

    OnResumeEvent {
        // Logs the screen view as MY_PAGE_COLLEGE_EDITOR each time OnResumeEvent runs its block.
        LegacyAnalyticsUtil.logScreenView(ScreenNames.MY_PAGE_COLLEGE_EDITOR)
    }

    when (val contents = state) {
        is ViewState.Contents -> {
            // The delete lambda reads viewModel.order at click time, not at composition, so it
            // sends whatever order the view model holds then. Back clears the selection before
            // calling onBack, so the reset happens before navigation leaves the screen.
            UniversityChoiceBody(
                viewState = contents,
                showError = viewModel.isSelectionComplete(),
                onClickOkErrorDialog = { viewModel.clearCollegeId() },
                onBack = {
                    viewModel.clearSelection()
                    onBack()
                },
                onClickComplete = onCompleteUniversitySettings,
                onClickChooseUniversity = onClickChooseUniversity,
                onClickDeleteUniversityInfo = { onDeleteUniversitySettings(viewModel.order) },
                onClickChooseDepartment = { viewModel.selectDepartment(it) },
                onErrorShown = onErrorShown
            )
        }
        is ViewState.Idle -> {
            // While Idle, the loader fills the screen over a white background and is centred.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.white),
                contentAlignment = Alignment.Center
            ) { LoadingIndicator() }
        }
        else -> {
            // NOP
        }
    }
}
