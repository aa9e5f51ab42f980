/*
 * Shows a list of prefectures the student can pick as a first choice and hands the tapped one back
 * to the caller. The screen reads its state from FirstChoicePrefectureViewModel and asks it to
 * load the list with the current Resources. While the state is Idle a centered loading indicator
 * fills the screen. Once it becomes Contents the list is drawn, and a toast appears when that
 * state carries an error. The screen view is logged for analytics, and the app bar's back button
 * calls onBack.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import com.meldenor.school.assignment.students.appBase.ext.textPrimary
import com.meldenor.school.assignment.students.appBase.ext.divider
import com.meldenor.school.assignment.students.appBase.ext.background
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ripple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.meldenor.schema.Prefecture
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.LaunchedOnce
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.firebase.analytics.LegacyAnalyticsUtil
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.students.mypage.profile.edit.FirstChoicePrefectureViewModel.ViewState

@Composable
internal fun FirstChoicePrefectureScreen(
    viewModel: FirstChoicePrefectureViewModel,
    onClickPrefecture: (Prefecture) -> Unit,
    onBack: () -> Unit,
) {

    // collectAsStateWithLifecycle keeps the state as a Compose State, so any new ViewState from
    // the view model recomposes this function.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val resources = LocalContext.current.resources
    // This call sits directly in the composable body, so it runs on every composition of this
    // function, not just the first one.
    viewModel.loadPrefectures(resources)

    // Logs the screen view under the first-choice prefecture editor screen name inside
    // LaunchedOnce, apart from the body code above.
    LaunchedOnce { LegacyAnalyticsUtil.logScreenView(ScreenNames.MY_PAGE_FIRST_CHOICE_PREFECTURE_EDITOR) }

    // The Scaffold passes innerPadding to the list so rows are not hidden under the top app bar.
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(
                    id = R.string.first_choice_prefecture_title
                ),
                navigationButton = AppBar.NavigationButton.Back(onBack)
            )
        }
    ) { innerPadding ->
        when (state) {
            is ViewState.Idle -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.background),
                contentAlignment = Alignment.Center
            ) {
                // Stays visible until the view model emits Contents; a Contents value with an
                // error still draws the list.
                LoadingIndicator()
            }
            is ViewState.Contents -> {
                // The explicit cast is needed because state is a delegated property, and Kotlin
                // cannot smart-cast those even inside the is-branch.
                SelectPrefectureBody(
                    values = innerPadding,
                    contents = state as ViewState.Contents,
                    onClick = { onClickPrefecture(it) }
                )
                // The toast is shown from an effect keyed on the error, so it appears once for
                // each new error rather than on every recomposition of this branch.
                val error = (state as ViewState.Contents).error
                // The context and message are read here in composable scope because the
                // LaunchedEffect block is a coroutine and cannot call stringResource or read
                // LocalContext.
                val context = LocalContext.current
                val errorMessage = stringResource(R.string.error_general)
                LaunchedEffect(error) {
                    // A null error shows nothing. A later error equal to the current key does not
                    // restart the effect, so it shows no second toast.
                    if (error != null) {
                        Toast.makeText(
                            context,
                            errorMessage,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * Draws one tappable text row per prefecture, each followed by a divider, inside a lazy column
 * that honours the scaffold padding.
 */
@Composable
private fun SelectPrefectureBody(
    values: PaddingValues,
    contents: ViewState.Contents,
    onClick: (Prefecture) -> Unit
) {
    // The background comes before padding, so the padded strip under the bars is painted as well
    // as the rows.
    LazyColumn(
        modifier = Modifier
            .background(color = Color.background)
            .padding(paddingValues = values)
            .background(color = Color.background)
    ) {
        // Each prefecture gets its own lazy item with no key, so items are matched by position, in
        // list order.
        contents.prefectures.forEach { prefecture ->
            item {
                // Remembered per item, so each row keeps its own interaction source across
                // recompositions and its ripple state is not shared.
                val interactionSource = remember { MutableInteractionSource() }
                Text(
                    text = prefecture.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(),
                            onClick = { onClick(prefecture) }
                        )
                        .padding(Spacing.SIZE_16.size),
                    style = Typography.Regular.body.copy(color = Color.textPrimary),
                )
                // A 1dp divider follows every row, including the last.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = Color.divider
                )
            }
        }
    }
}

@Preview
@Composable
private fun SelectPrefectureBodyPreview() {
    // The preview feeds three identical entries with no error to show row spacing and dividers.
    SelectPrefectureBody(
        values = PaddingValues(),
        contents = ViewState.Contents(
            prefectures = listOf(
                Prefecture("1", "北海道"),
                Prefecture("1", "北海道"),
                Prefecture("1", "北海道"),
            ),
            error = null
        ),
        onClick = {}
    )
}
