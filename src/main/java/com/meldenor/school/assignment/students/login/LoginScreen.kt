package com.meldenor.school.assignment.students.login

import android.widget.Toast
import com.meldenor.school.assignment.core.ui.compose.token.paddingEach
import com.meldenor.school.assignment.core.ui.compose.token.paddingSymmetric
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldenor.school.assignment.core.common.noOp
import com.meldenor.school.assignment.core.model.user.UserName
import com.meldenor.school.assignment.core.model.user.UserPassword
import com.meldenor.school.assignment.core.ui.compose.AnnotatedClickableText
import com.meldenor.school.assignment.core.ui.compose.OnResumeEvent
import com.meldenor.school.assignment.core.ui.compose.SpannableText
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.component.buttons.TextButton
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingDialog
import com.meldenor.school.assignment.core.ui.compose.component.widget.NetworkErrorDialog
import com.meldenor.school.assignment.core.ui.compose.component.widget.WideDialog
import com.meldenor.school.assignment.core.ui.compose.component.widget.horizontalSpacer
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalSpacer
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.padding
import com.meldenor.school.assignment.core.ui.ext.showToast
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect
import com.meldenor.school.assignment.legacy.navigation.ExternalUri
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.findActivity
import com.meldenor.school.assignment.student.login.R

/**
 * Wires the view model to LoginBody. It also routes one-shot navigation events, and checks the
 * network before opening sign-up.
 */
@Composable
fun LoginScreen(
    viewModel: LoginViewModel,
    openToCSignUp: () -> Unit,
    openUri: (UriNavigator.Destination) -> Unit,
    onLoginSucceeded: () -> Unit
) {
    // This may be null, as the ?. uses below show. The network check receives it as is, and the
    // offline toast is skipped when it is null.
    val activity = LocalContext.current.findActivity()

    // Keyed on Unit, this runs once each time LoginScreen enters composition, not on
    // recomposition. With no activity, the password request is skipped.
    LaunchedEffect(key1 = Unit, block = {
        activity?.run {
            viewModel.requestGetPassword(this)
        }
    })

    OnResumeEvent { }

    val events = viewModel.events
    // Events arrive as one-shot values collected with the lifecycle. Each one triggers navigation
    // once instead of being replayed like state.
    events.collectEventInLaunchedEffect {
        when (it) {
            is LoginViewModel.ViewEvent.LoginSucceeded -> {
                onLoginSucceeded()
            }

            is LoginViewModel.ViewEvent.OpenUri -> {
                openUri(it.destination)
            }
        }
    }

    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    LoginBody(
        state = viewState,
        openUri = openUri,
        onUsernameChanged = viewModel::setUserName,
        onPasswordChanged = viewModel::setPassword,
        onLoginClick = viewModel::login,
        onOpenSignUpClick = {
            if (NetworkHelper.isConnected(activity)) {
                openToCSignUp()
            } else {
                activity?.showToast(R.string.loginText02, Toast.LENGTH_LONG)
            }
        },
        onForgotPasswordClick = {
            viewModel.openSignUpPage()
        },
        onDismissDialogClick = viewModel::clearLoadingState,
        onNetworkErrorClick = viewModel::login,
    )
}

@Preview
@Composable
private fun LoginBodyPreView() {
    // The revision date is non-empty here so the preview shows the date label.
    LoginBody(
        state = LoginViewModel.ViewState(
            username = UserName(""),
            password = UserPassword(""),
            privacyPolicyRevisionDate = "2024年4月改定",
            loadingState = LoginViewModel.ViewState.LoadingState.None,
        ),
        openUri = {},
        onUsernameChanged = {},
        onPasswordChanged = {},
        onLoginClick = {},
        onOpenSignUpClick = {},
        onForgotPasswordClick = {},
        onDismissDialogClick = {},
        onNetworkErrorClick = {},
    )
}

/**
 * Draws the login form, the footer and the dialogs from state. All actions are passed out through
 * callbacks.
 */
@Composable
private fun LoginBody(
    state: LoginViewModel.ViewState,
    onUsernameChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onLoginClick: () -> Unit,
    onOpenSignUpClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onNetworkErrorClick: () -> Unit,
    onDismissDialogClick: () -> Unit,
    openUri: (UriNavigator.Destination) -> Unit,
) {
    // Both dialog flags live only in this composition. Neither survives activity recreation, and
    // the view model never sees them.
    var showDifficultDialog by remember {
        mutableStateOf(false)
    }

    // Crop scales the background to cover the full screen behind both the form and the footer,
    // trimming whatever overflows.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painterResource(R.drawable.loginBackground),
                contentScale = ContentScale.Crop
            ),
    ) {
        // The weight gives this column all the height the footer leaves. Arrangement.Center
        // centres short content, and the scroll takes over once content is taller than that space.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .paddingSymmetric(horizontal = Spacing.SIZE_32)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center
        ) {
            verticalSpacer(Spacing.SIZE_16)
            // ロゴアイコン

            Image(
                painterResource(R.drawable.loginIconPrimary),
                null,
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
            )

            verticalSpacer(Spacing.SIZE_32)

            // ログイン入力フォーム

            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color.white)
            ) {
                Column {
                    LoginInputField(
                        modifier = Modifier.fillMaxWidth(),
                        type = InputType.USERNAME,
                        value = state.username.value,
                        onValueChange = onUsernameChanged,
                    )
                    Divider(
                        color = Color.shade12,
                    )
                    LoginPasswordInputField(
                        modifier = Modifier.fillMaxWidth(),
                        state = state,
                        onValueChange = onPasswordChanged,
                        onDone = onLoginClick
                    )
                }
            }

            // 利用規約・プライバシーポリシーへの同意

            TermsPrivacyRow(state, openUri)

            verticalSpacer(Spacing.SIZE_16)

            // ログインボタン

            val keyboardController = LocalSoftwareKeyboardController.current
            // The keyboard is hidden before login is triggered. The IME Done action in
            // LoginPasswordInputField calls onLoginClick without this step.
            MainButton.Primary.Medium(
                label = stringResource(R.string.loginText23),
                onClick = {
                    keyboardController?.hide()
                    onLoginClick()
                },
            )

            verticalSpacer(Spacing.SIZE_16)

            TextButton.Reverse.Small(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                label = stringResource(R.string.loginText03),
                onClick = {
                    showDifficultDialog = true
                },
            )

            verticalSpacer(Spacing.SIZE_16)
        }

        var showSignupDialog by remember {
            mutableStateOf(false)
        }

        Box(
            modifier = Modifier
                .background(Color.footerBackground)
                .fillMaxWidth()
                .paddingSymmetric(vertical = Spacing.SIZE_12, horizontal = Spacing.SIZE_32),
            contentAlignment = Alignment.Center
        ) {
            MainButton.Secondary.Medium(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.loginText18),
                onClick = {
                    showSignupDialog = true
                },
            )
        }

        // The buttons inside the dialog do not reset this flag. Only onClose hides it.
        if (showSignupDialog) {
            SignupDialog(
                onLoginClick = onOpenSignUpClick,
                onSignupClick = onForgotPasswordClick,
                onClose = { showSignupDialog = false }
            )
        }
    }

    // ローディング・ネットワークエラー
    when (val mode = state.loadingState) {
        is LoginViewModel.ViewState.LoadingState.Error -> {
            NetworkErrorDialog(
                text = AnnotatedString.fromHtml(
                    mode.message,
                    linkStyles = TextLinkStyles(
                        style = SpanStyle(
                            color = Color.shade18,
                        )
                    )
                ),
                onRetry = when (mode.reloadable) {
                    true -> onNetworkErrorClick
                    false -> null
                },
                onDismissRequest = onDismissDialogClick
            )
        }

        LoginViewModel.ViewState.LoadingState.Loading -> {
            LoadingDialog(
                dismissOnBackPress = false,
                onDismissRequest = {}
            )
        }

        // In the None state, no dialog is drawn.
        LoginViewModel.ViewState.LoadingState.None -> {
            noOp()
        }
    }

    // Picking a link here opens a page but leaves the flag set. The dialog is still showing when
    // the user comes back, until it is closed.
    if (showDifficultDialog) {
        DifficultToLoginDialog(onSupportToCClick = {
            openUri(
                UriNavigator.Destination.ExternalBrowser.Pattern(
                    ExternalUri.LoginSupportForToC
                )
            )
        }, onSupportSchoolClick = {
            openUri(
                UriNavigator.Destination.ExternalBrowser.Pattern(
                    ExternalUri.LoginSupportForSchool
                )
            )
        }, onSignupClick = {
            openUri(
                UriNavigator.Destination.WebView.Pattern(
                    QLearnUrlPattern.ForgotPasswordUrl
                )
            )
        }, onCloseClick = {
            showDifficultDialog = false
        })
    }
}

@Preview
@Composable
private fun SignupDialogPreview() {
    SignupDialog(
        onLoginClick = { },
        onSignupClick = { },
        onClose = { }
    )
}


/**
 * Closing through the icon, back press or an outside tap all call onClose. The two buttons call
 * only their own callbacks.
 */
@Composable
private fun SignupDialog(
    onLoginClick: () -> Unit,
    onSignupClick: () -> Unit,
    onClose: () -> Unit,
) {
    WideDialog(
        onDismiss = onClose,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = R.string.loginText17),
                        modifier = Modifier
                            .weight(1f)
                            .padding(Spacing.SIZE_16),
                        style = Typography.Bold.medium.copy(color = Color.shade8),

                        )

                    IconButton(onClick = onClose) {
                        Icon(Icons.Filled.Close, null)
                    }
                }

                Divider(
                    modifier = Modifier.fillMaxWidth(), color = Color.shade12,
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.SIZE_16),
                ) {
                    Column(
                        modifier = Modifier
                    ) {
                        MainButton.Primary.Medium(
                            modifier = Modifier.fillMaxWidth(),
                            label = stringResource(R.string.loginText21),
                            onClick = onLoginClick,
                        )

                        verticalSpacer(Spacing.SIZE_16)

                        MainButton.Primary.Medium(
                            modifier = Modifier.fillMaxWidth(),
                            label = stringResource(R.string.loginText22),
                            onClick = onSignupClick,
                        )
                    }
                }
            }
        })
}

@Composable
private fun ColumnScope.TermsPrivacyRow(
    state: LoginViewModel.ViewState,
    openUri: (UriNavigator.Destination) -> Unit,
) {
    // A null or empty revision date drops the label. With a date, the layout adds 16dp above and
    // 4dp below the label. Without one, it adds a single 24dp gap instead.
    if (!state.privacyPolicyRevisionDate.isNullOrEmpty()) {
        verticalSpacer(Spacing.SIZE_16)

        // This is non-null here because isNullOrEmpty carries a contract that lets the compiler
        // smart-cast the property after the check above.
        Text(
            text = state.privacyPolicyRevisionDate,
            style = Typography.Regular.small.copy(color = Color.white),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(color = Color.white.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                .paddingSymmetric(horizontal = Spacing.SIZE_8),
        )
        // This leaves a 4dp gap between the date label and the terms text below it.
        verticalSpacer(Spacing.SIZE_4)
    } else {
        verticalSpacer(Spacing.SIZE_24)
    }

    // Both link texts are read once and used twice: as the underlined spans and as the keys the
    // click handler compares against. The value passed to onClick is matched by text equality, so
    // a span only opens a page while its string equals one of these two.
    val termsTarget = stringResource(R.string.loginText19)
    val policyTarget = stringResource(R.string.loginText16)
    val linkableTexts = listOf(
        SpannableText(
            text = termsTarget,
            style = Typography.Regular.small.toSpanStyle().copy(
                color = Color.white,
                textDecoration = TextDecoration.Underline
            )
        ),
        SpannableText(
            text = policyTarget,
            style = Typography.Regular.small.toSpanStyle().copy(
                color = Color.white,
                textDecoration = TextDecoration.Underline
            )
        )
    )

    AnnotatedClickableText(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        fullText = SpannableText(
            text = stringResource(R.string.loginText20),
            style = Typography.Regular.small.toSpanStyle().copy(color = Color.white)
        ),
        clickableTexts = linkableTexts,
        onClick = {
            when (it) {
                // If both resources held the same text, this branch would always win and the
                // privacy policy link could never open.
                termsTarget -> {
                    openUri(UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.Terms))
                }

                policyTarget -> {
                    openUri(UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.PrivacyPolicy))
                }

                else -> {
                    // Taps outside either link text do nothing.
                    noOp()
                }
            }
        }
    )
}

@Preview
@Composable
private fun DifficultToLoginDialogPreview() {
    DifficultToLoginDialog(
        onSupportToCClick = {},
        onSupportSchoolClick = {},
        onSignupClick = {},
        onCloseClick = {},
    )
}

/**
 * Lists the help options. The two arrow rows open external pages, and the last row opens a page in
 * a WebView.
 */
@Composable
private fun DifficultToLoginDialog(
    onSupportToCClick: () -> Unit,
    onSupportSchoolClick: () -> Unit,
    onSignupClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    WideDialog(
        onDismiss = onCloseClick,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = R.string.loginText06),
                        modifier = Modifier
                            .weight(1f)
                            .padding(Spacing.SIZE_16),
                        style = Typography.Bold.medium.copy(color = Color.shade8),

                        )

                    IconButton(onClick = onCloseClick) {
                        Icon(Icons.Filled.Close, null)
                    }
                }

                Divider(
                    modifier = Modifier.fillMaxWidth(), color = Color.shade12,
                )

                Column(
                    modifier = Modifier.padding(Spacing.SIZE_16),
                ) {
                    DifficultToLoginDialogText(R.string.loginText09)
                    verticalSpacer(Spacing.SIZE_8)
                    // Each option row is a 12dp indent, a 12dp arrow and an 8dp gap before the
                    // clickable text.
                    Row (verticalAlignment = Alignment.CenterVertically,) {
                        horizontalSpacer(Spacing.SIZE_12)
                        Icon(
                            Icons.Filled.PlayArrow, null,
                            Modifier.size(12.dp),
                            tint = Color.shade20
                        )
                        horizontalSpacer(Spacing.SIZE_8)
                        DifficultToLoginDialogText(R.string.loginText08, onSupportToCClick)
                    }
                    verticalSpacer(Spacing.SIZE_8)
                    Row (verticalAlignment = Alignment.CenterVertically,) {
                        horizontalSpacer(Spacing.SIZE_12)
                        Icon(
                            Icons.Filled.PlayArrow, null,
                            Modifier.size(12.dp),
                            tint = Color.shade20
                        )
                        horizontalSpacer(Spacing.SIZE_8)
                        DifficultToLoginDialogText(R.string.loginText07, onSupportSchoolClick)
                    }
                    verticalSpacer(Spacing.SIZE_8)

                    // Plain text and link text sit side by side in one row, so the link reads as
                    // part of the sentence.
                    Row (modifier = Modifier, horizontalArrangement = Arrangement.Start) {
                        Text(
                            text = stringResource(R.string.loginText04),
                            style = Typography.Regular.medium.copy(color = Color.shade8),
                        )

                        DifficultToLoginDialogText(R.string.loginText05, onSignupClick)
                    }

                    verticalSpacer(Spacing.SIZE_8)
                }
            }
        })
}

/**
 * Renders one line of dialog text. Passing onClick makes it a link, and omitting it leaves plain
 * text.
 */
@Composable
private fun DifficultToLoginDialogText(
    @StringRes textRes: Int,
    onClick: (() -> Unit)? = null
) {
    // The text is clickable only when a callback is given. A null interactionSource lets clickable
    // manage its own while the ripple still shows.
    val modifier: Modifier = when (onClick) {
        null -> Modifier
        else -> Modifier.clickable(
            interactionSource = null,
            indication = ripple(),
            onClick = onClick
        )
    }

    Text(
        text = stringResource(textRes),
        modifier = modifier,
        style = Typography.Regular.medium.copy(
            color = when (onClick != null) {
                true -> Color.shade18
                false -> Color.shade8
            }
        ),
    )
}


/* ログイン入力フォーム */
@Composable
private fun LoginInputField(
    modifier: Modifier,
    type: InputType,
    value: String,
    onValueChange: (String) -> Unit,
    transformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
    actions: KeyboardActions = KeyboardActions.Default,
) {
    // Containers and indicators are transparent so that the white rounded box and the Divider in
    // LoginBody provide the field's look. singleLine keeps Enter from inserting a newline.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = Typography.Regular.large.copy(
            color = Color.shade8
        ),
        placeholder = {
            Text(
                text = stringResource(type.labelRes),
                style = TextStyle(color = Color.shade7)
            )
        },
        trailingIcon = trailingIcon,
        visualTransformation = transformation,
        keyboardOptions = KeyboardOptions(
            keyboardType = type.keyboardType,
            imeAction = type.imeAction,
        ),
        keyboardActions = actions,
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.transparent,
            unfocusedContainerColor = Color.transparent,
            cursorColor = Color.shade18,
            focusedIndicatorColor = Color.transparent,
            unfocusedIndicatorColor = Color.transparent,
        ),
    )
}

/**
 * Wraps LoginInputField with a show/hide toggle, and sends the IME Done action to onDone.
 */
@Composable
private fun LoginPasswordInputField(
    modifier: Modifier,
    state: LoginViewModel.ViewState,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
) {
    // Visibility starts hidden. Because this is remember rather than rememberSaveable, it resets
    // whenever the field leaves composition or the activity is recreated.
    var passwordVisible by remember {
        mutableStateOf(false)
    }

    // The mask changes only what is drawn. onValueChange still receives the plain text either way.
    val transformation = if (passwordVisible) {
        VisualTransformation.None
    } else {
        PasswordVisualTransformation()
    }

    LoginInputField(
        modifier = modifier,
        type = InputType.PASSWORD,
        value = state.password.value,
        onValueChange = onValueChange,
        transformation = transformation,
        trailingIcon = {
            val icon = if (passwordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
            IconButton(
                onClick = {
                    passwordVisible = !passwordVisible
                },
                modifier = Modifier.paddingEach(end = Spacing.SIZE_8),
            ) {
                Icon(
                    icon,
                    null,
                )
            }
        },
        actions = KeyboardActions(onDone = { onDone() }),
    )
}
