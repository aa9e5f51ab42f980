/*
 * Shows a terms page in a web view with agree and disagree buttons, driven by a view model. The
 * screen collects the view model's state and one-shot events and hands plain values and callbacks
 * to a stateless body, which the preview can also render. While the state is Idle, only a centered
 * spinner shows. Once it holds Contents, a web view loads the terms URL and turns page start and
 * finish into view-model loading-flag calls. A bottom panel holds an optional error banner, the
 * agree button that sends consent and the disagree button. An optional blocking loading dialog is
 * drawn over everything.
 */
package com.meldenor.school.assignment.tob.features.studyplus

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.component.widget.ComposeWebViewCommonDelegate
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingDialog
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.component.widget.WebView
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalSpacer
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.padding
import com.meldenor.school.assignment.core.ui.compose.token.paddingSymmetric
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect
import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView

/**
 * Connects the view model to the body: state flows down, and user actions and web view page events
 * flow back as view-model calls or caller callbacks.
 */
@Composable
fun StudyplusSyncTermsOfServiceScreen(
    viewModel: StudyplusSyncTermsOfServiceViewModel,
    onCloseButtonClick: () -> Unit,
    backAndOpenStudyplus: (uri: Uri) -> Unit,
    onDisagreeClick: () -> Unit,
    webViewCommonDelegate: ComposeWebViewCommonDelegate
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and the
    // delegated read recomposes the screen on each new state.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Each OpenStudyplus event hands its uri to backAndOpenStudyplus, so leaving the screen and
    // opening that uri is left to the caller.
    viewModel.events.collectEventInLaunchedEffect { event ->
        when (event) {
            is StudyplusSyncTermsOfServiceViewModel.ViewEvent.OpenStudyplus -> backAndOpenStudyplus(
                event.uri
            )
        }
    }
    // Agree becomes sendIsConsented(), and page start and finish become
    // setShowWebViewLoading(true) and setShowWebViewLoading(false). Disagree and close go straight
    // to the caller without touching the view model.
    StudyplusSyncTermsOfServiceBody(
        viewState = viewState,
        onCloseButtonClick = onCloseButtonClick,
        onSubmitClick = { viewModel.sendIsConsented() },
        onDisagreeClick = onDisagreeClick,
        onDismissLoadingDialog = viewModel::hideLoadingDialog,
        onShowWebViewLoading = { viewModel.setShowWebViewLoading(true) },
        onHideWebViewLoading = { viewModel.setShowWebViewLoading(false) },
        webViewCommonDelegate = webViewCommonDelegate
    )
}

/**
 * Stateless, so it takes only a state value and lambdas; this lets the preview drive it with fixed
 * Contents and a no-op delegate.
 */
@Composable
private fun StudyplusSyncTermsOfServiceBody(
    viewState: StudyplusSyncTermsOfServiceViewModel.ViewState,
    onCloseButtonClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onDisagreeClick: () -> Unit,
    onDismissLoadingDialog: () -> Unit,
    onShowWebViewLoading: () -> Unit,
    onHideWebViewLoading: () -> Unit,
    webViewCommonDelegate: ComposeWebViewCommonDelegate
) {
    // The close icon in the centered app bar calls onCloseButtonClick, whatever the current state
    // is.
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(id = R.string.studyplus_sync_terms_of_service_title),
                navigationButton = AppBar.NavigationButton.Custom(
                    AppBar.MenuItem.createIconItem(
                        Icons.Filled.Close,
                        action = { onCloseButtonClick() }
                    )
                )
            )
        }
    ) { paddingValues ->
        when (viewState) {
            // In Idle, the Scaffold padding is not applied; the spinner is centered in a box that
            // fills the whole content area.
            StudyplusSyncTermsOfServiceViewModel.ViewState.Idle -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingIndicator()
                }
            }
            is StudyplusSyncTermsOfServiceViewModel.ViewState.Contents -> {
                // Contents is passed in whole, so its URL and its web-view loading and error flags
                // all reach the content layout together.
                StudyplusSyncTermsOfServiceContents(
                    contents = viewState,
                    paddingValues = paddingValues,
                    onSubmitClick = onSubmitClick,
                    onDisagreeClick = onDisagreeClick,
                    onShowWebViewLoading = onShowWebViewLoading,
                    onHideWebViewLoading = onHideWebViewLoading,
                    delegate = webViewCommonDelegate
                )
                // The dialog is drawn after the contents so it sits on top of them; dismissing it
                // calls hideLoadingDialog, so closing it also abandons the pending consent
                // send.
                if (viewState.showLoadingDialog) {
                    LoadingDialog(onDismissRequest = onDismissLoadingDialog)
                }
            }
        }
    }
}

@Composable
private fun StudyplusSyncTermsOfServiceContents(
    contents: StudyplusSyncTermsOfServiceViewModel.ViewState.Contents,
    paddingValues: PaddingValues,
    onSubmitClick: () -> Unit,
    onDisagreeClick: () -> Unit,
    onShowWebViewLoading: () -> Unit,
    onHideWebViewLoading: () -> Unit,
    delegate: ComposeWebViewCommonDelegate
) {
    // One spacing token serves as the panel's inner padding and as both vertical gaps between the
    // panel's items.
    val spacing = Spacing.SIZE_16
    Column(
        modifier = Modifier
            .padding(paddingValues)
    ) {
        // weight(1F) gives the web view box all the height the button panel leaves, which keeps
        // the panel at the bottom however long the page is.
        Box(
            modifier = Modifier.weight(1F),
            contentAlignment = Alignment.Center,
        ) {
            // onError is a no-op, so a page load failure shows nothing here. The error banner
            // depends only on contents.showError.
            WebView(
                modifier = Modifier.fillMaxSize(),
                commonDelegate = delegate,
                onPageStarted = { onShowWebViewLoading() },
                onPageFinished = { onHideWebViewLoading() },
                onError = {},
                update = { webview: QLearnWebView ->
                    // Load the terms only once, when the web view has no page yet
                    if (webview.url == null) {
                        webview.loadUrl(contents.termsOfServiceUrl.toString())
                    }
                },
            )

            // The spinner comes after the WebView in the same Box, so it is drawn on top and
            // centered by the Box's content alignment.
            if (contents.showWebViewLoading) {
                LoadingIndicator()
            }
        }

        // Divides the scrolling web content from the fixed button panel below it.
        HorizontalDivider(color = Color.shade5)

        Column(
            modifier = Modifier
                .background(color = Color.shade7)
                .padding(spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The banner and its spacer appear together. When showError is false neither is laid
            // out, and the agree button moves up by the banner height plus one gap.
            if (contents.showError) {
                ErrorView()
                verticalSpacer(spacing)
            }

            // Agree calls onSubmitClick, which the screen maps to sendIsConsented().
            MainButton.Primary.Medium(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(id = R.string.studyplus_sync_terms_of_service_agree),
                onClick = onSubmitClick,
            )

            verticalSpacer(spacing)

            // Disagree only calls the caller's onDisagreeClick; no consent call goes through the
            // view model.
            MainButton.SecondaryFilled.Medium(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(id = R.string.studyplus_sync_terms_of_service_disagree),
                onClick = onDisagreeClick,
            )
        }
    }
}

/**
 * A full-width, centered bold message inside a bordered box, in the same shade25 color as the
 * border.
 */
@Composable
private fun ErrorView() {
    val spacing = Spacing.SIZE_16
    // Background and border come before the padding modifier, so the 12 and 16 spacing tokens
    // inset the text inside the border instead of around it.
    Box(
        modifier = Modifier
            .background(color = Color.shade26)
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = Color.shade25,
                shape = Radius.SIZE_4.shape
            )
            .paddingSymmetric(vertical = Spacing.SIZE_12, horizontal = spacing)
    ) {
        Text(
            text = stringResource(id = R.string.studyplus_sync_terms_of_service_error),
            modifier = Modifier.fillMaxWidth(),
            style = Typography.Bold.body.copy(color = Color.shade25, textAlign = TextAlign.Center),
        )
    }
}

/**
 * Renders the body straight in the Contents state with every flag false, so only the web view area
 * and both buttons show.
 */
@Preview
@Composable
private fun StudyplusSyncTermsOfServiceScreenPreview() {
    StudyplusSyncTermsOfServiceBody(
        viewState = StudyplusSyncTermsOfServiceViewModel.ViewState.Contents(
            termsOfServiceUrl = Uri.parse(""),
            showError = false,
            showLoadingDialog = false,
            showWebViewLoading = false
        ),
        onCloseButtonClick = {},
        onSubmitClick = {},
        onDisagreeClick = {},
        onDismissLoadingDialog = {},
        onShowWebViewLoading = {},
        onHideWebViewLoading = {},
        webViewCommonDelegate = object : ComposeWebViewCommonDelegate {
            // Every delegate callback here does nothing, so the preview can lay out the web view
            // without a real page-event handler.
            override fun onPageStarted(
                context: Context,
                url: String,
                isFirstPageLoading: Boolean
            ) {
            }

            override fun onLoadCancelled() {
            }

            override fun onPageFinished(
                context: Context,
                url: String,
                isFirstPageLoading: Boolean
            ) {
            }

            override fun onShowFileChooser(
                context: Context,
                filePathCallback: ValueCallback<*>,
                allowMultiple: Boolean
            ): Boolean {
                // The preview delegate answers false for every file chooser request.
                return false
            }
        }
    )
}
