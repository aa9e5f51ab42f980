/*
 * Builds the Studyplus sync start screen and connects it to StudyplusSyncTopViewModel.
 * StudyplusSyncTopScreen reads the view state, turns the ViewModel's one-off events into
 * navigation callbacks, and passes ViewModel methods as the UI's click and dismiss handlers.
 * StudyplusSyncTopBody holds no state of its own. It draws an app bar, a scrollable column with an
 * image, a description, a detail link and a sync button, and shows loading and error dialogs based
 * on the state. The preview feeds the body a fixed Contents state.
 */
package com.meldenor.school.assignment.tob.features.studyplus

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingDialog
import com.meldenor.school.assignment.core.ui.compose.component.widget.NetworkErrorDialog
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalScrollWithScrollbar
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalSpacer
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography.Regular
import com.meldenor.school.assignment.core.ui.compose.token.padding
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect

/**
 * Stateful entry point: the caller supplies navigation, while consent checks, cancelling and error
 * handling stay in the ViewModel.
 */
@Composable
fun StudyplusSyncTopScreen(
    viewModel: StudyplusSyncTopViewModel,
    onNavigationBackClick: () -> Unit,
    onOpenUriRequested: (String) -> Unit,
    onStudyplusNotConsented: () -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen skips state updates while hidden.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    // Events are handled once each inside a launched effect, not stored in state. The when lists
    // both event types, and OpenUri's uri is turned into a String before it reaches the caller.
    viewModel.events.collectEventInLaunchedEffect { event ->
        when (event) {
            is StudyplusSyncTopViewModel.ViewEvent.NavigateToTermsOfService ->
                onStudyplusNotConsented() // システム（studyplus）的に連携同意していない場合

            is StudyplusSyncTopViewModel.ViewEvent.OpenUri ->
                onOpenUriRequested(event.uri.toString())
        }
    }

    // checkConsent serves both the main button and the retry button, so a retry repeats the full
    // consent check. Dismissing the loading dialog calls cancelSync rather than only hiding it.
    StudyplusSyncTopBody(
        viewState = viewState.value,
        onNavigationBackClick = onNavigationBackClick,
        onClickStudyplusSync = viewModel::checkConsent,
        onClickStudyplusSyncDetail = viewModel::openSyncDetail,
        onDismissLoadingDialog = viewModel::cancelSync,
        onDismissErrorDialog = viewModel::dismissError,
        onClickRetryButton = viewModel::checkConsent,
    )
}

/**
 * Takes every input as a parameter, so it can be rendered with plain lambdas, as the preview does.
 */
@Composable
fun StudyplusSyncTopBody(
    viewState: StudyplusSyncTopViewModel.ViewState,
    onNavigationBackClick: () -> Unit,
    onClickStudyplusSync: () -> Unit,
    onClickStudyplusSyncDetail: () -> Unit,
    onDismissLoadingDialog: () -> Unit,
    onDismissErrorDialog: () -> Unit,
    onClickRetryButton: () -> Unit
) {
    // In the content lambda, the scroll modifier comes before the Scaffold padding, so the padding
    // sits inside the scrolled content.
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(R.string.studyplus_sync_top_title),
                navigationButton = AppBar.NavigationButton.Back(onNavigationBackClick)
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier.verticalScrollWithScrollbar(rememberScrollState()).padding(padding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                verticalSpacer(Spacing.SIZE_80)

                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(R.drawable.studyplus_sync_top_image),
                    modifier = Modifier.size(240.dp),
                    contentDescription = null,
                )
                verticalSpacer(Spacing.SIZE_40)

                Text(
                    modifier = Modifier.padding(Spacing.SIZE_16),
                    textAlign = TextAlign.Center,
                    text = stringResource(R.string.studyplus_sync_top_description),
                    style = Regular.body()
                )
                verticalSpacer(Spacing.SIZE_8)

                // The lead text and the link sit side by side. Only the second text reacts to
                // taps.
                Row {
                    Text(
                        text = stringResource(R.string.studyplus_sync_top_detail_lead),
                        style = Regular.body()
                    )
                    // ClickableText passes the tapped character offset to onClick, and this code
                    // ignores it, so a tap anywhere on the link opens the sync detail.
                    ClickableText(
                        text = AnnotatedString(stringResource(R.string.studyplus_sync_top_detail_link)),
                        style = Regular.body().copy(Color.shade14),
                        onClick = { onClickStudyplusSyncDetail() }
                    )
                }

                verticalSpacer(Spacing.SIZE_40)
                // fillMaxWidth is applied after the 16dp horizontal padding, so the button spans
                // the width minus 16dp on each side.
                MainButton.Primary.Medium(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    label = stringResource(R.string.studyplus_sync_top_sync_button),
                    onClick = onClickStudyplusSync
                )
            }

            if (viewState is StudyplusSyncTopViewModel.ViewState.Contents) {
                // The dialogs are drawn after the Column in the same content lambda, so they
                // appear on top of it. The two flags are checked separately, so both dialogs can
                // show at once. For any ViewState other than Contents, no dialog is drawn.
                if (viewState.showLoadingDialog) {
                    LoadingDialog(onDismissRequest = onDismissLoadingDialog)
                }
                if (viewState.showErrorDialog) {
                    NetworkErrorDialog(
                        onRetry = onClickRetryButton,
                        onDismissRequest = onDismissErrorDialog
                    )
                }
            }
        }
    )
}

/**
 * Uses a Contents state built with two false arguments, and every callback is a no-op.
 */
@Preview
@Composable
private fun StudyplusSyncTopScreenPreview() {
    StudyplusSyncTopBody(
        viewState = StudyplusSyncTopViewModel.ViewState.Contents(false, false),
        onNavigationBackClick = {},
        onClickStudyplusSync = {},
        onClickStudyplusSyncDetail = {},
        onDismissLoadingDialog = {},
        onDismissErrorDialog = {},
        onClickRetryButton = {}
    )
}
