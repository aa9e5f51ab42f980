/*
 * Shows a list of high schools from the view model and hands the tapped one back to the caller.
 * The screen follows the view model's viewState. Idle shows a centered loading indicator, and
 * Content shows the list. A Content state with a non-null error also shows a network error dialog
 * over the list, and confirming it asks the view model to fetch again. Back navigation and
 * selection are passed up through the two callbacks.
 */
package com.meldenor.school.assignment.toc.features.profile.edit.schoolname

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.students.mypage.NetworkErrorDialog
import com.meldenor.school.assignment.students.mypage.R

@Composable
fun HighSchoolSelectionScreen(
    viewModel: HighSchoolSelectionViewModel,
    onHighSchoolSelected: (HighSchoolUiModel) -> Unit,
    onBack: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // scaffold body.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(R.string.high_school_selection_title),
                navigationButton = AppBar.NavigationButton.Back(onBack),
            )
        },
        content = { paddingValues ->
            when (val state = viewState) {
                is HighSchoolSelectionViewModel.ViewState.Content -> {
                    // The list is drawn in the same branch as the error dialog, so schools already
                    // loaded stay visible behind it.
                    HighSchoolSelectionContent(
                        values = paddingValues,
                        state = state,
                        onSelect = { onHighSchoolSelected(it) },
                    )
                    if (state.error != null) {
                        // The dialog stays up until the view model emits a Content state whose
                        // error is null.
                        NetworkErrorDialog(onConfirm = { viewModel.fetchHighSchools() })
                    }
                }

                is HighSchoolSelectionViewModel.ViewState.Idle -> {
                    // The Scaffold padding is not applied here, so the white box and the centered
                    // loader span the whole content area.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.white)
                        ,
                        contentAlignment = Alignment.Center,
                    ) {
                        LoadingIndicator()
                    }
                }
            }
        },
    )
}

/**
 * Renders one tappable text row per high school, each followed by a divider, inside the Scaffold
 * insets.
 */
@Composable
private fun HighSchoolSelectionContent(
    values: PaddingValues,
    state: HighSchoolSelectionViewModel.ViewState.Content,
    onSelect: (HighSchoolUiModel) -> Unit,
) {
    // Padding comes before background, so the white fill covers only the inset area.
    LazyColumn(
        modifier = Modifier
            .padding(values)
            .fillMaxSize()
            .background(Color.white),
    ) {
        val onCLick = onSelect
        items(state.highSchools) {
            // Clickable comes before the 16dp padding, so the padding is part of the touch target
            // and the full-width row responds to taps.
            Text(
                it.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCLick(it) }
                    .padding(16.dp),
                style = Typography.Regular.textStyle.copy(Color.shade2),
            )
            // A divider follows every row, including the last one.
            Divider(thickness = 1.dp, color = Color.shade6)
        }
    }
}
