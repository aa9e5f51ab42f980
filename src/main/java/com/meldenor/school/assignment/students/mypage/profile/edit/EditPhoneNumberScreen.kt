/*
 * Draws the phone-number editor from the view model's viewState and forwards its events. Every
 * edit goes two ways: into a saveable local variable that the field displays, and into the view
 * model through setPhoneNumber, before the menu item's validatePhoneNumber call. Two fields of the
 * Contents state drive what appears below the field. validationError becomes an inline message
 * under it, and error shows a long toast once for each distinct value. The screen-view analytics
 * call is tied to OnResumeEvent, not to composition.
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
import com.meldenor.school.assignment.core.ui.compose.OnResumeEvent
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect
import com.meldenor.school.assignment.firebase.analytics.LegacyAnalyticsUtil
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.students.mypage.profile.components.inputView

/**
 * Edits the phone number: a loading indicator while the state is Idle, the editable field once it
 * is Contents. Save asks the view model to validate; a SavePhoneNumber event hands the number on.
 */
@Composable
internal fun EditPhoneNumberScreen(
    viewModel: EditPhoneNumberViewModel,
    onClickSavePhoneNumber: (String) -> Unit,
    onBack: () -> Unit,
) {
    // Kept as a State and read as state.value inside the Scaffold body, so each new view state
    // recomposes that body. collectAsStateWithLifecycle collects only while the lifecycle is at
    // least STARTED.
    val state = viewModel.viewState.collectAsStateWithLifecycle()

    // Events are collected inside a launched effect, not in composition, so each one is handled
    // once. SavePhoneNumber is the only one acted on; the else branch drops any other ViewEvent.
    viewModel.events.collectEventInLaunchedEffect {
        when (it) {
            is EditPhoneNumberViewModel.ViewEvent.SavePhoneNumber -> {
                // The number passed on comes from the event, not from the local phoneNumber
                // variable shown in the field.
                onClickSavePhoneNumber(it.phoneNumber)
            }

            else -> { /* do nothing */ }
        }
    }

    // Calling the logger directly in composition would log again on every recomposition;
    // OnResumeEvent ties the call to resume instead.
    OnResumeEvent {
        LegacyAnalyticsUtil.logScreenView(
            screenName = ScreenNames.MY_PAGE_PHONE_NUMBER_EDITOR,
        )
    }

    // The top bar does not depend on the view state, so the save item and its validatePhoneNumber
    // call are present while Idle as well.
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(id = R.string.phone_number_editor_title),
                navigationButton = AppBar.NavigationButton.Back(onBack),
                menuItems =
                    listOf(
                        AppBar.MenuItem.createTextItem(
                            text = stringResource(id = R.string.menu_save),
                            action = { viewModel.validatePhoneNumber() },
                        ),
                    ),
            )
        },
    ) {
        // The state is read into a local once, so each branch's smart cast holds for its whole
        // body.
        when (val viewState = state.value) {
            is EditPhoneNumberViewModel.ViewState.Contents -> {
                // rememberSaveable has no keys, so only the first Contents state sets the field's
                // starting text. Later states with another phoneNumber do not overwrite what was
                // typed, and the text survives configuration changes.
                var phoneNumber by rememberSaveable { mutableStateOf(viewState.phoneNumber) }

                // padding(it) applies the Scaffold's inner padding so the column starts below the
                // app bar.
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(Color.white)
                            .padding(it),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // isError only mirrors validationError. The field keeps its error look until
                    // the view model publishes a state whose validationError is null.
                    inputView(
                        modifier = Modifier.fillMaxWidth(),
                        title = stringResource(R.string.phone_number_editor_title),
                        value = phoneNumber,
                        isError = viewState.validationError != null,
                        updateValue = {
                            phoneNumber = it
                            viewModel.setPhoneNumber(it)
                        },
                    )

                    // The message is a String from the view model, shown as is and only while
                    // validationError is non-null.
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

                    if (viewState.error != null) {
                        // LocalContext and stringResource are composable reads, so they run here;
                        // the coroutine inside LaunchedEffect cannot call them.
                        val context = LocalContext.current
                        val message = stringResource(R.string.error_toast)
                        // Keyed on the error value, so an unchanged error shows the toast only
                        // once across recompositions. If error goes to null and the same value
                        // returns, the effect leaves and re-enters composition and the toast shows
                        // again.
                        LaunchedEffect(viewState.error) {
                            Toast
                                .makeText(
                                    context,
                                    message,
                                    Toast.LENGTH_LONG,
                                ).show()
                        }
                    }
                }
            }

            is EditPhoneNumberViewModel.ViewState.Idle -> {
                // Only Idle shows the spinner, and this box does not take the Scaffold padding.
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
        }
    }
}
