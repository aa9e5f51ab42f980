/*
 * Shows a screen where the user picks categories of interest, drawn from a view state passed in by
 * the caller. An Idle state shows a loading spinner. A Contents state shows a scrolling list of
 * rows with check boxes, plus an error dialog while the state holds an error. Any other state
 * leaves the area under the app bar empty. Row taps, check box taps and the complete button only
 * report events upward; selection changes appear only when the caller supplies a new view state.
 */
package com.meldenor.school.assignment.students.mypage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.form.CheckBox
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography.Regular

/**
 * The range 1 until 21 excludes 21, so the preview lists 20 unselected categories with no error
 * and callbacks that do nothing.
 */
@Preview
@Composable
private fun UniversityStudyOfInterestScreenPreview() {
    UniversityStudyOfInterestBody(
        viewState = UniversityStudyOfInterestViewModel.ViewState.Contents(
            studyOfInterestList =
                (1 until 21).map {
                    CategoryOfInterest(
                        it.toString(),
                        "学問系統 $it",
                        it.toString()
                    )
                },
            error = null,
            selectedStudyOfInterestList = null
        ),
        onBack = {},
        onClickErrorButton = {},
        onClickItem = {},
        onClickComplete = {},
        onErrorShown = {}
    )
}

/**
 * Draws one list row with the category name and a check box. The row click checks isEnabled
 * itself. The check box instead passes isEnabled to CheckBox as enabled and calls onClick without
 * checking.
 */
@Composable
private fun StudyOfInterestItem(
    onClick: (CategoryOfInterest) -> Unit,
    interest: CategoryOfInterest,
    isSelected: Boolean
) {
    // Padding comes before background and clickable, so the 16 horizontal inset at each side is
    // neither white nor tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.SIZE_16.size)
            .height(Spacing.SIZE_56.size)
            .background(Color.white)
            .clickable {
                // Tapping the row only reacts for enabled categories
                if (interest.isEnabled) {
                    onClick(interest)
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is the only weighted child, so it takes all the width the check box leaves.
        // maxLines = 1 keeps long names to a single line.
        Text(
            text = interest.name,
            modifier = Modifier
                .weight(1.5f)
                .padding(horizontal = Spacing.SIZE_8.size, vertical = Spacing.SIZE_16.size),
            maxLines = 1,
            style = Regular.bodyStyle().copy(
                color = if (interest.isEnabled) {
                    Color.shade2
                } else {
                    Color.shade4
                }
            )
        )
        // The checked mark comes only from isSelected. The new value given to onCheckedChange is
        // ignored and the item is reported, so the caller must toggle the selection.
        CheckBox(
            checked = isSelected,
            enabled = interest.isEnabled,
            onCheckedChange = {
                onClick(interest)
            },
        )
    }
}

@Composable
fun UniversityStudyOfInterestBody(
    viewState: UniversityStudyOfInterestViewModel.ViewState,
    onBack: () -> Unit,
    onClickErrorButton: () -> Unit,
    onClickItem: (CategoryOfInterest) -> Unit,
    onClickComplete: (List<CategoryOfInterest>) -> Unit,
    onErrorShown: () -> Unit
) {
    // The system back gesture goes to the same onBack used by the app bar's back button.
    BackHandler { onBack() }
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(R.string.study_of_interest_title),
                navigationButton = AppBar.NavigationButton.Back(onBack),
                menuItems = listOf(
                    AppBar.MenuItem.createTextItem(stringResource(R.string.complete)) {
                        // This sends the selection the state held at the last composition. It
                        // falls back to an empty list in Idle, or when selectedStudyOfInterestList
                        // is null.
                        onClickComplete(
                            (viewState as? UniversityStudyOfInterestViewModel.ViewState.Contents)
                                ?.selectedStudyOfInterestList ?: emptyList()
                        )
                    }
                )
            )
        }
    ) { paddingValues ->
        when (viewState) {
            is UniversityStudyOfInterestViewModel.ViewState.Idle -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.shade7),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingIndicator()
                }
            }

            is UniversityStudyOfInterestViewModel.ViewState.Contents -> {
                // While error is non-null, the dialog's button runs onClickErrorButton and then
                // onBack, in that order. onErrorShown is called during this same composition pass,
                // so the caller is told once the dialog has been emitted.
                viewState.error?.let {
                    NetworkErrorDialog(false, {
                        onClickErrorButton()
                        onBack()
                    })
                    onErrorShown()
                }
                // Only this branch applies the Scaffold padding, which keeps the list below the
                // app bar. The Idle box fills the whole screen.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                        .background(Color.white)
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // Selection is looked up per item through viewState.isSelected. A divider
                        // inset 16 from the start follows every row, the last one included.
                        items(viewState.studyOfInterestList) { currentItem ->
                            StudyOfInterestItem(
                                onClick = onClickItem,
                                interest = currentItem,
                                isSelected = viewState.isSelected(currentItem)
                            )
                            HorizontalDivider(
                                modifier = Modifier.padding(start = Spacing.SIZE_16.size),
                                color = Color.shade6
                            )
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}
