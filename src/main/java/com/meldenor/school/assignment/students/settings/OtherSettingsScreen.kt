/*
 * Renders a settings screen with a system sound toggle and three notification toggles, driven by
 * the view state and events of OtherSettingsViewModel. OtherSettingsScreen collects the state,
 * reacts to one-off events, and passes view model method references down to the stateless
 * OtherSettingsBody as callbacks. The body picks a loading, error or content layout from the state
 * type, and lays save-progress and save-error dialogs over the content from two flags. Switches
 * hold no local state: each change is sent to the view model, and a row shows a new value only
 * after a new Contents state arrives.
 */
package com.meldenor.school.assignment.students.settings

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.component.form.Switch
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingDialog
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.component.widget.NetworkErrorDialog
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect

/**
 * Shown for the FetchingError state, with a title, a message and a retry button stacked from the
 * top and centred horizontally; OtherSettingsScreen wires onRetry to fetchNotificationSettings.
 */
@Composable
private fun ErrorScreen(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.other_settings_error_title),
            style = Typography.Bold.body().copy(color = Color.shade3)
        )
        Spacer(modifier = Modifier.height(Spacing.SIZE_8.size))
        Text(
            text = stringResource(R.string.other_settings_error_message),
            style = Typography.Regular.body().copy(color = Color.shade3)
        )

        Spacer(modifier = Modifier.height(Spacing.SIZE_24.size))
        MainButton.Primary.Small(
            label = stringResource(R.string.other_settings_retry),
            onClick = onRetry
        )
    }
}

/**
 * Fills its whole area with a centred indicator; unlike the other branches it is given no Scaffold
 * padding, so its background also covers the area behind the top bar.
 */
@Composable
private fun LoadingScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.shade7),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator()
    }
}

/**
 * Takes every action as a callback and holds no state of its own, which is why the preview can
 * drive it with no-op lambdas and a hand-built Contents.
 */
@Composable
private fun OtherSettingsBody(
    viewState: OtherSettingsViewModel.ViewState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onCancelPatch: () -> Unit,
    onClearError: () -> Unit,
    onSave: () -> Unit,
    onSystemSoundChanged: (Boolean) -> Unit,
    onSettingsChanged: (NotificationSettingsUiModel) -> Unit
) {
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(R.string.other_settings_title),
                navigationButton = AppBar.NavigationButton.Back(onBack),
                menuItems =
                if (viewState is OtherSettingsViewModel.ViewState.Contents) {
                    // The save item exists only for Contents, the one state with settings to send;
                    // in Loading and FetchingError, null leaves the app bar with no menu items.
                    listOf(
                        AppBar.MenuItem.createTextItem(stringResource(R.string.other_settings_save)) {
                            onSave()
                        }
                    )
                } else {
                    null
                }
            )
        }
    ) { padding ->
        when (viewState) {
            is OtherSettingsViewModel.ViewState.Loading -> LoadingScreen()
            is OtherSettingsViewModel.ViewState.FetchingError -> Box(
                modifier = Modifier.padding(padding)
            ) {
                // The Box applies the Scaffold padding so the error content starts below the app
                // bar.
                ErrorScreen(onRetry = onRetry)
            }
            is OtherSettingsViewModel.ViewState.Contents -> {
                OtherSettingsContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contents = viewState,
                    onSystemSoundChanged = onSystemSoundChanged,
                    onSettingsChanged = onSettingsChanged
                )
                // Dismissing the progress dialog while a save is in flight calls cancelPatch
                // rather than just hiding the dialog.
                if (viewState.isPatching) {
                    LoadingDialog(
                        onDismissRequest = onCancelPatch
                    )
                }
                // Retry calls the same onSave as the menu item, so it sends the settings currently
                // held in Contents again; dismissing calls clearError, which presumably resets the
                // flag. The two flags are checked separately, so if both are true both dialogs are
                // composed.
                if (viewState.isPatchError) {
                    NetworkErrorDialog(
                        onRetry = onSave,
                        onDismissRequest = onClearError
                    )
                }
            }
        }
    }
}

/**
 * The opt-in is needed because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun OtherSettingsContent(
    modifier: Modifier,
    contents: OtherSettingsViewModel.ViewState.Contents,
    onSystemSoundChanged: (Boolean) -> Unit,
    onSettingsChanged: (NotificationSettingsUiModel) -> Unit
) {
    // Items appear in this order: sound header, system sound row, notification header, the three
    // notification rows, and a closing caption.
    LazyColumn(
        modifier = modifier
            .background(Color.shade7)
    ) {
        // Each sticky header stays pinned at the top while its section scrolls under it, until the
        // next header pushes it away.
        stickyHeader {
            Text(
                text = stringResource(R.string.other_settings_sound_header),
                style = Typography.Bold.body().copy(
                    color = Color.shade2
                ),
                modifier = Modifier.padding(
                    top = Spacing.SIZE_16.size,
                    start = Spacing.SIZE_16.size,
                    end = Spacing.SIZE_16.size,
                    bottom = Spacing.SIZE_8.size
                )
            )
        }

        // The system sound row has a divider above and below it. Each notification row draws only
        // the divider above itself, and the last one adds a divider below, so neighbouring rows
        // share a single line.
        item {
            HorizontalDivider(color = Color.shade6)
            // System sound is sent as a bare Boolean to setSystemSoundOn, separate from the
            // notification model.
            Settings(
                title = stringResource(R.string.other_settings_system_sound),
                checked = contents.isSystemSoundOn,
                onCheckedChange = { onSystemSoundChanged(it) }
            )
            HorizontalDivider(color = Color.shade6)
        }
        stickyHeader {
            Text(
                text = stringResource(R.string.other_settings_notification_header),
                style = Typography.Bold.body().copy(
                    color = Color.shade2
                ),
                modifier = Modifier.padding(
                    top = Spacing.SIZE_16.size,
                    start = Spacing.SIZE_16.size,
                    end = Spacing.SIZE_16.size,
                    bottom = Spacing.SIZE_8.size
                )
            )
        }
        // Each notification toggle copies the current settingsUiModel and changes one field, so
        // the other two flags are kept. For example, with (assignment true, message true,
        // promotion false), turning message off sends (true, false, false).
        item {
            HorizontalDivider(color = Color.shade6)
            Settings(
                title = stringResource(R.string.other_settings_assignment_notification),
                checked = contents.settingsUiModel.assignmentOn,
                onCheckedChange = {
                    onSettingsChanged(contents.settingsUiModel.copy(assignmentOn = it))
                }
            )
        }
        item {
            HorizontalDivider(color = Color.shade6)
            Settings(
                title = stringResource(R.string.other_settings_message_notification),
                checked = contents.settingsUiModel.messageOn,
                onCheckedChange = {
                    onSettingsChanged(contents.settingsUiModel.copy(messageOn = it))
                }
            )
        }
        item {
            HorizontalDivider(color = Color.shade6)
            Settings(
                title = stringResource(R.string.other_settings_promotion_notification),
                checked = contents.settingsUiModel.promotionOn,
                onCheckedChange = {
                    onSettingsChanged(contents.settingsUiModel.copy(promotionOn = it))
                }
            )
            HorizontalDivider(color = Color.shade6)
        }
        item {
            Text(
                text = stringResource(R.string.other_settings_description),
                style = Typography.Regular.caption().copy(
                    color = Color.shade3
                ),
                modifier = Modifier.padding(
                    start = Spacing.SIZE_16.size,
                    end = Spacing.SIZE_16.size,
                    top = Spacing.SIZE_8.size,
                )
            )
        }
    }
}

@Composable
fun OtherSettingsScreen(
    viewModel: OtherSettingsViewModel,
    onBack: () -> Unit
) {
    // The delegate recomposes the screen on each new state, and collection pauses while the
    // lifecycle is below STARTED.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Events are collected inside a launched effect so each one is handled once rather than on
    // every recomposition; NotificationPatched leaves the screen through onBack, so a successful
    // save closes it.
    viewModel.events.collectEventInLaunchedEffect { event ->
        when (event) {
            is OtherSettingsViewModel.ViewEvent.NotificationPatched -> onBack()
        }
    }
    // The method references are bound to this viewModel instance, so the body calls its methods
    // directly without knowing the view model type.
    OtherSettingsBody(
        viewState = viewState,
        onBack = onBack,
        onRetry = viewModel::fetchNotificationSettings,
        onCancelPatch = viewModel::cancelPatch,
        onClearError = viewModel::clearError,
        onSave = viewModel::saveSettings,
        onSystemSoundChanged = viewModel::setSystemSoundOn,
        onSettingsChanged = viewModel::updateNotificationSettings
    )
}

/**
 * A row whose whole surface, as well as its switch, reports the new value through the same
 * onCheckedChange.
 */
@Composable
private fun Settings(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Remembered so the same interaction source, and with it the ripple state, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(Color.white)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = {
                    // Tapping the row toggles the switch
                    onCheckedChange(!checked)
                }
            )
            .padding(horizontal = Spacing.SIZE_16.size, vertical = Spacing.SIZE_8.size),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the title all the width the switch leaves free, which keeps the switch
        // at the row's end and lets a long title wrap instead of pushing it out.
        Text(
            text = title,
            modifier =
                Modifier
                    .weight(1f),
            style = Typography.Regular.body().copy(
                color = Color.shade2
            )
        )
        // The switch is controlled: it shows checked as given and only reports the requested
        // change.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * Preview of the error layout on its own, with a retry that does nothing.
 */
@Preview
@Composable
private fun ErrorScreenPreview() {
    ErrorScreen(onRetry = { })
}

/**
 * Preview of the content branch with no dialogs, the save item shown, and one notification
 * switched off.
 */
@Preview
@Composable
private fun OtherSettingsBodyPreview() {
    OtherSettingsBody(
        viewState = OtherSettingsViewModel.ViewState.Contents(
            isPatching = false,
            isPatchError = false,
            isSystemSoundOn = true,
            settingsUiModel = NotificationSettingsUiModel(
                assignmentOn = true,
                messageOn = true,
                promotionOn = false
            )
        ),
        onBack = { },
        onRetry = { },
        onCancelPatch = { },
        onClearError = { },
        onSave = { },
        onSystemSoundChanged = { },
        onSettingsChanged = { }
    )
}
