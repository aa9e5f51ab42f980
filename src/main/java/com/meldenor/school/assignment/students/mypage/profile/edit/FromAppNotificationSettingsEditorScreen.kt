/*
 * Edits one notification setting: the screen collects the view model's state and shows a loading
 * indicator while the state is Idle, then the settings body once the state is Contents. Changes
 * made in the body go straight into the view model. Nothing leaves the screen until the save
 * action passes the current value to onClickSaveSettings. The back action leaves without saving
 * and then resets the view model's flows.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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

@Composable
fun FromAppNotificationSettingsEditorScreen(
    viewModel: FromAppNotificationSettingsEditorViewModel,
    onClickSaveSettings: (Boolean) -> Unit,
    onBack: () -> Unit,
) {
    // Collection is lifecycle-aware, so state updates stop being gathered while the screen is
    // below the started state.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    OnResumeEvent {
        LegacyAnalyticsUtil.logScreenView(ScreenNames.MY_PAGE_NOTIFICATION_FROM_ELLANIX_EDITOR)
    }
    // The back button calls onBack first and only then clears the view model's error and setting.
    // Leaving this way discards any choice that was not saved.
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(R.string.from_app_notification_settings_title),
                navigationButton = AppBar.NavigationButton.Back(
                    action = {
                        onBack()
                        viewModel.clearState()
                    }
                ),
                menuItems = listOf(
                    AppBar.MenuItem.createTextItem(stringResource(R.string.save)) {
                        (viewState as? FromAppNotificationSettingsEditorViewModel.ViewState.Contents)
                            ?.shouldReceiveNotification
                            ?.let { onClickSaveSettings(it) }
                        // Navigation back happens even when the state is Idle or the setting is
                        // null, and in those cases onClickSaveSettings is skipped. For example,
                        // Contents(null, null) saves nothing but still leaves. Unlike the back
                        // button, this path does not call clearState.
                        onBack()
                    }
                )
            )
        }
    ) { innerPadding ->
        when (val state = viewState) {
            is FromAppNotificationSettingsEditorViewModel.ViewState.Contents -> {
                // The body gets the current value and a method reference. Each change updates the
                // view model's flow, which emits a new Contents and recomposes this body with the
                // new value.
                NotificationSettingsBody(
                    innerPadding,
                    stringResource(R.string.from_app_notification_settings_heading),
                    stringResource(R.string.from_app_notification_settings_description),
                    state.shouldReceiveNotification,
                    viewModel::setShouldReceiveNotification
                )
                // Keyed on the error, so the toast shows once for each error rather than on
                // each recomposition.
                if (state.error != null) {
                    // The string is resolved here during composition because stringResource is
                    // composable and cannot be called inside the LaunchedEffect coroutine.
                    val message = stringResource(R.string.from_app_notification_settings_error)
                    LaunchedEffect(state.error) {
                        Toast.makeText(
                            context,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Idle is the starting state, and it fills the whole screen so that no settings body
            // shows before the first Contents arrives.
            FromAppNotificationSettingsEditorViewModel.ViewState.Idle -> {
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(Color.shade7),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingIndicator()
                }
            }
        }
    }
}
