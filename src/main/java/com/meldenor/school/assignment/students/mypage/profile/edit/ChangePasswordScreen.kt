/*
 * Shows a two-field password change form and sends the new password to onClickSavePassword only
 * after the view model reports that validation passed. ChangePasswordScreen owns the entered
 * values and the error flags. ChangePasswordBody passes each keystroke up through callbacks, and
 * the new-password value also goes to viewModel.setPassword. Validation starts on Save and when
 * the new-password field loses focus. Its result returns as a ValidationFinished event, which
 * updates hasError and performs a pending save, while the body shows validationError text and a
 * toast when viewState.error becomes non-null.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import com.meldenor.school.assignment.students.appBase.ext.inputText
import com.meldenor.school.assignment.students.appBase.ext.cursor
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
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

@Composable
internal fun ChangePasswordScreen(
    viewModel: ChangePasswordViewModel,
    onClickSavePassword: (String) -> Unit,
    onBack: () -> Unit,
) {

    // Collected with the lifecycle, so updates stop arriving while the screen is below the started
    // state and resume afterwards.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    // Resolved here in composition so the click and focus-loss lambdas, which are not composable,
    // can pass it to validatePassword.
    val currentPasswordToValidate = stringResource(R.string.password_validation)
    // Each value and flag is saveable, so typed input, errors and a pending save survive
    // configuration changes.
    var newPassword by rememberSaveable { mutableStateOf("") }
    var confirmPassword by rememberSaveable { mutableStateOf("") }
    var hasError by rememberSaveable { mutableStateOf(false) }
    var hasIdenticalPasswordsError by rememberSaveable { mutableStateOf(false) }
    // Only the Save action sets this, so a validation started by focus loss alone can never lead
    // to a save.
    var isSaveRequested by rememberSaveable { mutableStateOf(false) }

    // hasError always holds the outcome of the most recent ValidationFinished event and keeps it
    // until another one arrives. A Save press saves once the validation it started has passed.
    viewModel.events.collectEventInLaunchedEffect {
        when (it) {
            is ChangePasswordViewModel.ViewEvent.ValidationFinished -> {
                hasError = it.isFailed
                // The match and non-empty checks are repeated because either field may change
                // between the Save press and this result. Example: Save with "abc123" in both
                // fields and isFailed false calls onClickSavePassword("abc123"). With isFailed
                // true, hasError turns on and nothing is sent.
                if (isSaveRequested && !hasError && newPassword == confirmPassword && newPassword.isNotEmpty()) {
                    onClickSavePassword(confirmPassword)
                }
                // Cleared after every result, pass or fail, so one Save press triggers at most one
                // save.
                isSaveRequested = false
            }
        }
    }

    // Logs the screen view through the legacy analytics helper each time OnResumeEvent runs its
    // block.
    OnResumeEvent { LegacyAnalyticsUtil.logScreenView(ScreenNames.MY_PAGE_PASSWORD_EDITOR) }

    // Save requests validation on every press, even with a mismatch or empty fields. With both
    // fields empty neither branch runs, so no mismatch error appears and nothing is saved.
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(R.string.change_password_title),
                navigationButton = AppBar.NavigationButton.Back(onBack),
                menuItems = listOf(
                    AppBar.MenuItem.createTextItem(
                        stringResource(R.string.save),
                        action = {
                            viewModel.validatePassword(currentPasswordToValidate)
                            hasIdenticalPasswordsError = false
                            // Save only when both entries match, are filled in and pass this validation
                            if (newPassword != confirmPassword) {
                                // A mismatch takes precedence: nothing is saved and the
                                // confirm-field error appears. Only this branch raises the flag.
                                hasIdenticalPasswordsError = true
                            } else if (newPassword.isNotEmpty() && confirmPassword.isNotEmpty()) {
                                // The ValidationFinished handler sends the confirmed value, which
                                // equals newPassword, once this validation has passed.
                                isSaveRequested = true
                            }
                        },
                    )
                )
            )
        },
    ) { paddingValues ->
        ChangePasswordBody(
            paddingValues,
            newPassword,
            viewState.value as ChangePasswordViewModel.ViewState.Contents,
            hasError,
            hasIdenticalPasswordsError,
            onPasswordFocusLost = {
                viewModel.validatePassword(currentPasswordToValidate)
            },
            onPasswordTextChanged = {
                newPassword = it
                viewModel.setPassword(it)
            },
            onConfirmPasswordTextChanged = {
                confirmPassword = it
            }
        )
    }
}

/**
 * Keeps its own saveable copies of both field values, seeded once from enteredPassword, and
 * reports every edit upward. It reads the error flags and view state but never changes them.
 */
@Composable
private fun ChangePasswordBody(
    values: PaddingValues,
    enteredPassword: String,
    viewState: ChangePasswordViewModel.ViewState.Contents,
    isPasswordErrorTextVisible: Boolean,
    isConfirmPasswordErrorTextVisible: Boolean,
    onPasswordFocusLost: () -> Unit,
    onPasswordTextChanged: (String) -> Unit,
    onConfirmPasswordTextChanged: (String) -> Unit
) {
    // rememberSaveable ignores later changes to enteredPassword, so after the first composition
    // this copy follows only what is typed into this field.
    var newPassword by rememberSaveable { mutableStateOf(enteredPassword) }
    var confirmPassword by rememberSaveable { mutableStateOf(enteredPassword) }
    var revealPassword by rememberSaveable { mutableStateOf(false) }
    var revealConfirmPassword by rememberSaveable { mutableStateOf(false) }
    val padding = Spacing.SIZE_16
    val subTextStyle = Typography.Regular.body
    // The background comes before the padding modifier, so white also fills the area reserved by
    // the scaffold padding.
    Column(
        modifier = Modifier
            .background(Color.white)
            .padding(values)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Password
        Text(
            text = stringResource(R.string.new_password_label),
            modifier = Modifier.padding(start = padding.size, top = padding.size, end = padding.size),
            style = subTextStyle.copy(color = Color.shade2)
        )
        // Losing focus on this field triggers validation through onPasswordFocusLost.
        InputTextField(revealPassword, newPassword,
            isError = isPasswordErrorTextVisible,
            onFocusLost = onPasswordFocusLost,
            onRevealClick = { revealPassword = !revealPassword },
            onValueChange = {
                newPassword = it
                onPasswordTextChanged(it)
            }
        )

        // Shown only when the view model supplies a non-empty message; null and "" both hide the
        // row.
        if (!viewState.validationError.isNullOrEmpty()) {
            Text(
                text = viewState.validationError.orEmpty(),
                modifier = Modifier.padding(horizontal = padding.size, vertical = Spacing.SIZE_8.size),
                style = subTextStyle.copy(color = Color.shade25)
            )
        }

        // Confirm Password
        Text(
            text = stringResource(R.string.confirm_password_label),
            modifier = Modifier.padding(start = padding.size, top = padding.size, end = padding.size),
            style = subTextStyle.copy(color = Color.shade2)
        )
        // No onFocusLost is passed, so leaving the confirm field starts no validation. Its error
        // comes only from the mismatch check on Save.
        InputTextField(revealConfirmPassword, confirmPassword,
            isError = isConfirmPasswordErrorTextVisible,
            onRevealClick = { revealConfirmPassword = !revealConfirmPassword },
            onValueChange = {
                confirmPassword = it
                onConfirmPasswordTextChanged(it)
            })

        // Driven by hasIdenticalPasswordsError, which stays on until the next Save press resets
        // it, even after the fields are edited to match.
        if (isConfirmPasswordErrorTextVisible) {
            Text(
                text = stringResource(R.string.passwords_do_not_match),
                modifier = Modifier.padding(horizontal = padding.size, vertical = Spacing.SIZE_8.size),
                style = subTextStyle.copy(color = Color.shade25)
            )
        }

        // The hint is always shown at the bottom, whatever the error state.
        Text(
            text = stringResource(R.string.password_hint),
            modifier =
                Modifier.padding(
                    horizontal = padding.size
                ),
            style = subTextStyle.copy(color = Color.shade2),
        )
    }

    // Context and message are read in composition because the LaunchedEffect block below cannot
    // call composables.
    val context = LocalContext.current
    val failedMessage = stringResource(R.string.password_change_failed)
    // Keyed on viewState.error, the effect reruns only when the error value changes. An equal
    // error in consecutive states shows one toast, and a change back to null shows none.
    LaunchedEffect(viewState.error) {
        if (viewState.error != null) {
            Toast.makeText(context, failedMessage, Toast.LENGTH_LONG).show()
        }
    }
}

/**
 * Draws a single-line masked password field with a reveal toggle and an error-coloured indicator.
 * It reports focus loss through onFocusLost, which defaults to doing nothing.
 */
@Composable
private fun InputTextField(
    isPasswordRevealed : Boolean,
    value : String,
    isError: Boolean,
    onFocusLost: () -> Unit = {},
    onRevealClick: () -> Unit,
    onValueChange : (String) -> Unit,
) {
    val focusModifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.SIZE_16.size)
    // Plain remember, so unlike the saveable field values this focus history is lost on
    // configuration change.
    var hadFocus by remember { mutableStateOf(false) }
    TextField(
        value = value,
        onValueChange = {
            onValueChange(it)
        },
        modifier = focusModifier.onFocusChanged {
            // Fires only on a focused-to-unfocused transition, so an unfocused report while
            // hadFocus is false does nothing. Example: a focused report sets hadFocus, and the
            // next unfocused report calls onFocusLost once and clears hadFocus.
            if (hadFocus && !it.isFocused) onFocusLost()
            hadFocus = it.isFocused
        },
        textStyle = Typography.Regular.body.copy(color = Color.inputText),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done),
        visualTransformation = if (isPasswordRevealed) VisualTransformation.None else PasswordVisualTransformation(),
        singleLine = true,
        trailingIcon = {
            IconButton(onClick = { onRevealClick() }) {
                // The icon shows what a tap would do: VisibilityOff while the text is shown,
                // Visibility while it is masked.
                Icon(
                    imageVector = if (isPasswordRevealed) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                    contentDescription = null
                )
            }
        },
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.transparent,
            unfocusedContainerColor = Color.transparent,
            cursorColor = Color.cursor,
            focusedIndicatorColor = if (isError) Color.shade25 else Color.shade11,
            unfocusedIndicatorColor = if (isError) Color.shade25 else Color.shade14,
        )
    )
}
