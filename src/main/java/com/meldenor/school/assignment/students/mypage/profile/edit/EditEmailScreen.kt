/*
 * Shows the profile email editor and connects it to EditEmailViewModel. The view model's state is
 * collected with lifecycle awareness. Idle draws a full-screen loading indicator. Contents draws
 * the input field, an optional inline validation message and an error toast. The save menu item
 * only calls validateEmail; the save itself happens in the caller, through the SaveEmail event
 * forwarded to onClickSaveEmail. Each edit is written both to the field's local saveable text and
 * to the view model.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect
import com.meldenor.school.assignment.core.ui.compose.OnResumeEvent
import com.meldenor.school.assignment.firebase.analytics.LegacyAnalyticsUtil
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.students.mypage.profile.components.inputView

@Composable
internal fun EditEmailScreen(
    viewModel: EditEmailViewModel,
    onClickSaveEmail: (String) -> Unit,
    onBack: () -> Unit,
) {
    // This holds a State, not a snapshot; it is read as state.value inside the Scaffold content,
    // so the screen recomposes when the view model emits a new state.
    val state = viewModel.viewState.collectAsStateWithLifecycle()

    // Events arrive here, not through viewState. Only SaveEmail leads to an action, and any other
    // event type is dropped.
    viewModel.events.collectEventInLaunchedEffect {
        when (it) {
            is EditEmailViewModel.ViewEvent.SaveEmail -> {
                onClickSaveEmail(it.email)
            }

            else -> { /* do nothing */ }
        }
    }

    // Analytics logging sits in the OnResumeEvent block rather than in the composable body, so
    // ordinary recompositions do not log a screen view.
    OnResumeEvent {
        LegacyAnalyticsUtil.logScreenView(
            screenName = ScreenNames.MY_PAGE_EMAIL_EDITOR,
        )
    }

    // The save button passes no text to validateEmail. Whatever the view model checks must already
    // be held there, which the setEmail calls in updateValue provide.
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(id = R.string.email_title),
                navigationButton = AppBar.NavigationButton.Back(onBack),
                menuItems =
                    listOf(
                        AppBar.MenuItem.createTextItem(
                            text = stringResource(id = R.string.menu_save),
                            action = { viewModel.validateEmail() },
                        ),
                    ),
            )
        },
    ) {
        // Binding viewState here lets each branch smart-cast to its subtype. A state that is
        // neither Contents nor Idle leaves the content area empty.
        when (val viewState = state.value) {
            is EditEmailViewModel.ViewState.Contents -> {
                // Initialised once from the current contents; kept across configuration changes
                var email by rememberSaveable { mutableStateOf(viewState.email) }

                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(Color.white)
                            .padding(it),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // updateValue sets the local email first, so the field shows the new text. It
                    // also calls setEmail, so the view model's copy stays equal to what is on
                    // screen.
                    inputView(
                        modifier = Modifier.fillMaxWidth(),
                        title = stringResource(R.string.email_title),
                        value = email,
                        isError = viewState.validationError != null,
                        updateValue = {
                            email = it
                            viewModel.setEmail(it)
                        },
                    )

                    // A non-null validationError does two things: it marks the field as an error
                    // through isError above and prints the message below it. A null error shows
                    // neither.
                    viewState.validationError?.let {
                        Text(
                            text = it,
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = Spacing.SIZE_16.size,
                                        vertical = Spacing.SIZE_8.size,
                                    ),
                            style =
                                Typography.Regular
                                    .body()
                                    .copy(
                                        color = Color.shade25,
                                    ),
                        )
                    }

                    // LocalContext and stringResource are composable calls and cannot run inside
                    // the LaunchedEffect coroutine, so both are resolved before it. Keying the
                    // effect on viewState.error shows the toast once per distinct error value.
                    // Recomposing with an equal error does not show it again; a different error
                    // shows it again.
                    if (viewState.error != null) {
                        val context = LocalContext.current
                        val errorText = stringResource(R.string.error_toast)
                        LaunchedEffect(viewState.error) {
                            Toast
                                .makeText(
                                    /* context = */
                                    context,
                                    /* text = */
                                    errorText,
                                    /* duration = */
                                    Toast.LENGTH_LONG,
                                ).show()
                        }
                    }
                }
            }

            is EditEmailViewModel.ViewState.Idle -> {
                // Unlike Contents, this Box does not apply the Scaffold's content padding, so the
                // shade7 background and indicator fill the area under the app bar too.
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(Color.shade7),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingIndicator()
                }
            }

            else -> { /* do nothing */ }
        }
    }
}
