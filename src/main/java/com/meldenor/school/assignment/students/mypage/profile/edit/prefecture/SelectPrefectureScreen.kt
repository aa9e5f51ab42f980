/*
 * Shows a list of prefectures to pick from, driven by the view model's view state. While the state
 * is Idle, a centered loading indicator fills the screen. Once Contents arrives, its prefectures
 * are listed, and a network error dialog is drawn over the list whenever Contents carries an
 * error; confirming the dialog asks the view model to load the prefectures again. Tapping a row
 * hands that prefecture to the caller's callback, and the app bar's back button calls onBack. Any
 * other state leaves the scaffold body empty.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit.prefecture

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.OnResumeEvent
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.firebase.analytics.LegacyAnalyticsUtil
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.students.mypage.NetworkErrorDialog

@Composable
fun SelectPrefectureScreen(
    viewModel: SelectPrefectureViewModel,
    onClickPrefecture: (PrefectureUiModel) -> Unit,
    onBack: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state emitted by the
    // flow recomposes the screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // This runs on every resume, so returning to this screen logs the screen view again.
    OnResumeEvent {
        LegacyAnalyticsUtil.logScreenView(ScreenNames.MY_PAGE_FIRST_CHOICE_PREFECTURE_EDITOR)
    }
    Scaffold(
        topBar = { AppBar.Centered(stringResource(R.string.select_prefecture_title), AppBar.NavigationButton.Back(onBack)) }
    ) { paddingValues ->
        when (val state = viewState) {
            is SelectPrefectureViewModel.ViewState.Contents -> {
                // The body receives the whole Contents state, so a state that has both prefectures
                // and an error still shows the list under the dialog.
                SelectPrefectureBody(
                    padding = paddingValues,
                    contents = state,
                    onClickPrefecture = { onClickPrefecture(it) }
                )

                // The dialog stays on screen for as long as the collected state keeps a non-null
                // error.
                if (state.error != null) {
                    NetworkErrorDialog(
                        onConfirm = { viewModel.loadPrefectures() },
                    )
                }
            }

            is SelectPrefectureViewModel.ViewState.Idle -> {
                // The white full-size box covers the area behind the indicator until the first
                // Contents state arrives.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.white),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingIndicator()
                }
            }

            else -> {}
        }
    }
}

@Composable
private fun SelectPrefectureBody(
    padding: PaddingValues,
    contents: SelectPrefectureViewModel.ViewState.Contents,
    onClickPrefecture: (PrefectureUiModel) -> Unit
) {
    // The scaffold padding sits between two white backgrounds, so both the inset area and the list
    // area are white.
    LazyColumn(
        modifier = Modifier
            .background(Color.white)
            .padding(padding)
            .background(Color.white)
    ) {
        // Each prefecture becomes one lazy item with no key, so items are told apart only by their
        // position in the list.
        contents.prefectures.forEach { prefecture ->
            item {
                // Because the click modifier comes before the padding, the whole padded row is the
                // tap target.
                Text(
                    text = prefecture.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication =  ripple(),
                            onClick = { onClickPrefecture(prefecture) },
                        )
                        .padding(Spacing.SIZE_16.size),
                    style = Typography.Regular.body.copy(color = Color.shade8)
                )
                // A divider follows every row, including the last one.
                Divider(
                    thickness = 1.dp,
                    color = Color.shade5,
                )
            }
        }
    }
}

@Preview
@Composable
private fun SelectPrefectureBodyPreview() {
    // The preview passes three identical entries and a null error, so only the plain list is
    // drawn.
    SelectPrefectureBody(
        padding = PaddingValues(),
        contents = SelectPrefectureViewModel.ViewState.Contents(
            prefectures = listOf(
                PrefectureUiModel("1", "北海道"),
                PrefectureUiModel("1", "北海道"),
                PrefectureUiModel("1", "北海道"),
            ), error = null
        ),
        onClickPrefecture = {}
    )
}
