/*
 * Shows a username editor screen whose state and validation live in EditUsernameViewModel. Each
 * keystroke updates a locally saved text value and is also pushed to the view model. The Save menu
 * item asks the view model to validate, passing it localized error messages. The screen renders
 * validationError and error from the view model's Contents state. When the view model emits
 * SaveUsername, the screen hands the name to the caller.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.OnResumeEvent
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect
import com.meldenor.school.assignment.firebase.analytics.LegacyAnalyticsUtil
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.students.mypage.profile.components.inputView

@Composable
internal fun EditUsernameScreen(
    viewModel: EditUsernameViewModel,
    onClickSaveUserName: (String) -> Unit,
    onBack: () -> Unit,
) {
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    // Events are collected inside a launched effect, so the callback runs from a coroutine and not
    // during composition.
    viewModel.events.collectEventInLaunchedEffect { event ->
        when (event) {
            is EditUsernameViewModel.ViewEvent.SaveUsername -> {
                onClickSaveUserName(event.username)
            }
        }
    }

    val uiError = stringResource(R.string.username_ui_error)
    val maxError = stringResource(R.string.username_max_error)
    val context = LocalContext.current
    // The username label is substituted into the min-error template's format argument, giving a
    // message that names the field.
    val minError =
        context.getString(
            R.string.username_min_error,
            stringResource(R.string.username),
        )

    // Runs on every resume, so returning to this screen logs another screen view, not just the
    // first display.
    OnResumeEvent {
        LegacyAnalyticsUtil.logScreenView(ScreenNames.MY_PAGE_NAME_EDITOR)
    }

    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(R.string.username),
                navigationButton = AppBar.NavigationButton.Back(onBack),
                menuItems = listOf(
                    AppBar.MenuItem.createTextItem(
                        text = stringResource(R.string.save),
                    ) {
                        // Save passes no text. Validation works on the name already sent through
                        // setUserName, and the messages resolved above are handed over for the
                        // view model to use.
                        viewModel.validateUserName(
                            usernameExistError = uiError,
                            usernameFormatError = maxError,
                            usernameEmptyError = minError,
                        )
                    }
                ),
            )
        }
    ) { paddingValues ->
        val username =
            rememberSaveable { mutableStateOf(viewState.getContents.userName) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color.white,
                ).padding(paddingValues),
        ) {
            val validationError = viewState.getContents.validationError
            // The field shows a rememberSaveable value seeded once from the view state. Later
            // state changes do not overwrite it, but it survives recreation. Each edit updates
            // both copies so Save sees the latest text.
            inputView(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.username),
                value = username.value,
                isError = validationError != null,
                updateValue = {
                    username.value = it
                    viewModel.setUserName(it)
                }
            )
            // The same null check drives isError above, so the red field state and this message
            // always appear together.
            if (validationError != null) {
                Text(
                    text = validationError,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.SIZE_16.size, vertical = Spacing.SIZE_8.size),
                    style = Typography.Regular.body().copy(
                        color = Color.shade25,
                    ),
                )
            }

            if (viewState.getContents.error != null) {
                // Keyed on the error value, so the toast shows once per distinct error.
                // Recomposition with the same error does not repeat it.
                LaunchedEffect(viewState.getContents.error) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.error_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}

/**
 * This assumes the view state is always Contents. Any other ViewState subtype makes this cast
 * throw ClassCastException.
 */
private val State<EditUsernameViewModel.ViewState>.getContents: EditUsernameViewModel.ViewState.Contents get() = value as EditUsernameViewModel.ViewState.Contents
