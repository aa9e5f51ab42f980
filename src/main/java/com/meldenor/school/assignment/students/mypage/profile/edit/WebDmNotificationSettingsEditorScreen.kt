/*
 * Shows an editor for whether the user receives web DM notifications, driven by the view model's
 * viewState collected with lifecycle awareness. While the state is Idle a centered loading
 * indicator fills the screen. Once it is Contents, the body shows the current choice, and taps are
 * sent back to the view model through setShouldReceive. The save menu item passes the shown choice
 * to onClickSaveSettings and then navigates back, while the back button navigates back and then
 * calls reset. An error carried in Contents is surfaced as a short toast.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.OnResumeEvent
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.firebase.analytics.LegacyAnalyticsUtil
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.students.mypage.profile.components.NotificationSettingsBody
import com.meldenor.school.assignment.students.mypage.profile.edit.WebDmNotificationSettingsEditorViewModel.ViewState

@Composable
fun WebDmNotificationSettingsEditorScreen(
    viewModel: WebDmNotificationSettingsEditorViewModel,
    onBack: () -> Unit,
    onClickSaveSettings: (Boolean) -> Unit,
) {
    // This holds a State object, and the callbacks below read viewState.value when they run, so
    // the save action sees the state at the moment of the click rather than the state at
    // composition.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    OnResumeEvent {
        LegacyAnalyticsUtil.logScreenView(ScreenNames.MY_PAGE_NOTIFICATION_FROM_UNIVERSITY_EDITOR)
    }
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(R.string.web_dm_notification_settings_title),
                navigationButton = AppBar.NavigationButton.Back(
                    action = {
                        onBack()
                        viewModel.reset()
                    },
                ),
                menuItems = listOf(
                    AppBar.MenuItem.createTextItem(
                        text = stringResource(R.string.save),
                    ) {
                        // Saving is only expected once the contents are shown
                        (viewState.value as? ViewState.Contents)?.shouldReceiveNotification?.let { onClickSaveSettings(it) }
                        // Back navigation runs even when the state is Idle or the choice is null,
                        // so in those cases the screen closes without saving. For example,
                        // Contents(true, null) calls onClickSaveSettings(true) and then onBack(),
                        // while Contents(null, null) only calls onBack().
                        onBack()
                    },
                ),
            )
        },
    ) { paddingValues ->
        when (val viewState = viewState.value) {
            is WebDmNotificationSettingsEditorViewModel.ViewState.Idle -> {
                // The Idle state fills the whole area with the shade7 background and centers the
                // loading indicator.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.shade7),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingIndicator()
                }
            }

            is WebDmNotificationSettingsEditorViewModel.ViewState.Contents -> {
                // selected can be null after reset() has run, because the view model keeps the
                // choice as a nullable Boolean.
                NotificationSettingsBody(
                    paddingValues = paddingValues,
                    title = stringResource(R.string.label_should_receive_notification),
                    explanation = stringResource(R.string.hint_notification_settings_operation),
                    selected = viewState.shouldReceiveNotification,
                    onClick = { value ->
                        viewModel.setShouldReceive(value)
                    },
                )
                // The toast shows once for each error Contents carries, and the error is only
                // cleared by reset().
                viewState.error?.let {
                    // The context and the message are read here during composition because
                    // LocalContext and stringResource are composable reads, which the coroutine
                    // block of LaunchedEffect cannot make.
                    val context = LocalContext.current
                    val message = stringResource(R.string.error_general)
                    LaunchedEffect(it) {
                        Toast.makeText(
                            context,
                            message,
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            }
        }
    }
}
