package com.meldenor.school.assignment.students.feedback

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import com.meldenor.school.assignment.students.feedback.ComposableSingletonsFeedbackScreen.bodyText
import com.meldenor.school.assignment.students.feedback.ComposableSingletonsFeedbackScreen.boldButtonText
import com.meldenor.school.assignment.students.feedback.ComposableSingletonsFeedbackScreen.captionText
import com.meldenor.school.assignment.students.feedback.ComposableSingletonsFeedbackScreen.regularButtonText
import com.meldenor.school.assignment.students.feedback.ComposableSingletonsFeedbackScreen.titleText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.meldenor.school.assignment.core.ui.compose.OnFirstComposition
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.component.form.CheckBox
import com.meldenor.school.assignment.core.ui.compose.component.form.RequiredLabel
import com.meldenor.school.assignment.core.ui.compose.component.widget.horizontalSpacer
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalScrollWithScrollbar
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalSpacer
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.LegacyAnalyticsUtil
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.students.features.feedback.R

import kotlinx.coroutines.launch

@Preview
@Composable
private fun FeedbackPreview() {
    // The preview builds a FeedbackViewModel with no arguments. The callbacks do nothing, so
    // tapping in the preview only reaches the view model's logging.
    FeedbackScreen(
        viewModel = FeedbackViewModel(),
        goToFeedbackCompletedScreen = {},
        openFAQ = {},
        onBack = {},
    )
}

@Composable
fun FeedbackScreen(
    viewModel: FeedbackViewModel,
    goToFeedbackCompletedScreen: () -> Unit,
    openFAQ: () -> Unit,
    onBack: () -> Unit,
) {
    var shouldShowCancelDialog by rememberSaveable { mutableStateOf(false) }
    // This copy of the draft lives only so the back button can tell whether typing has started.
    // FeedbackBody keeps its own saved copy and pushes every change up through onTextChanged, so
    // the two stay equal.
    var feedbackText by rememberSaveable { mutableStateOf("") }

    OnFirstComposition { LegacyAnalyticsUtil.logScreenView(ScreenNames.FEEDBACK_INPUT) }

    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(R.string.feedback_title),
                navigationButton = AppBar.NavigationButton.Back(
                    action = {
                        // Ask before discarding feedback that has already been typed
                        when {
                            // Any character counts here, including only spaces. Only a completely
                            // empty field lets back leave at once, without the dialog.
                            feedbackText.isNotEmpty() -> {
                                shouldShowCancelDialog = true
                            }
                            else -> onBack()
                        }
                    }
                ),
            )
        }
    ) { paddingValues ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.white)
                .padding(paddingValues)
        ) {
            // The text is logged before navigating away. The value sent is FeedbackBody's own
            // copy, not feedbackText.
            FeedbackBody(
                onSubmit = { feedback ->
                    viewModel.logAsoFeedback(feedback = feedback)
                    goToFeedbackCompletedScreen()
                },
                openFAQ = {
                    viewModel.logEvent(event = Event.Type.FEEDBACK_FAQ_CLICKED)
                    openFAQ()
                },
                onTextChanged = { feedback ->
                    feedbackText = feedback
                }
            )
        }

        // The flag is kept with rememberSaveable, so an open dialog is shown again after a
        // configuration change. The draft text is also still there behind it.
        if (shouldShowCancelDialog) {
            // Both buttons clear the flag. Only confirm goes on to onBack. Dismiss leaves the
            // draft and the checkbox states untouched.
            CancelDialog(
                onConfirm = {
                    viewModel.logEvent(event = Event.Type.FEEDBACK_DISCARD_DRAFT_CLICKED)
                    shouldShowCancelDialog = false
                    onBack()
                },
                onDismiss = {
                    viewModel.logEvent(event = Event.Type.FEEDBACK_CONTINUE_INPUT_CLICKED)
                    shouldShowCancelDialog = false
                }
            )
        }
    }
}

@Composable
private fun CancelDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // A tap outside the dialog or a system back press also calls onDismiss. These are logged as
    // FEEDBACK_CONTINUE_INPUT_CLICKED, the same as pressing the dismiss button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = { onConfirm() }) {
                boldButtonText()
            }
        },
        dismissButton = {
            Button(onClick = { onDismiss() }) {
                regularButtonText()
            }
        },
        title = {
            bodyText()
        },
        text = {
           captionText()
        },
        containerColor = Color.white
    )
}

@Composable
private fun FeedbackBody(
    onSubmit: (feedback: String) -> Unit,
    openFAQ: () -> Unit,
    onTextChanged: (String) -> Unit
) {
    //region state
    var feedback by rememberSaveable { mutableStateOf(value = "") }
    // Both checkbox states are saved with rememberSaveable, so a configuration change keeps ticked
    // boxes ticked. They are never reset on this screen.
    var isNoAnswerChecked by rememberSaveable { mutableStateOf(value = false) }
    var isNoPrivateInfoChecked by rememberSaveable { mutableStateOf(value = false) }
    //endregion

    val margin = Spacing.SIZE_16

    //region BODY
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
        Modifier
            .fillMaxSize()
            .padding(margin.size)
            .verticalScrollWithScrollbar(rememberScrollState())
    ) {
        //region Title section
        Text(
            text = stringResource(id = R.string.feedback_heading),
            style = Typography.Bold.body.copy(
                color = Color.shade2
            )
        )

        // The same 16 spacing token is used for the outer padding and for the gaps between
        // sections.
        verticalSpacer(margin)

        Text(
            text = stringResource(id = R.string.feedback_description),
            style = Typography.Regular.body.copy(
                color = Color.shade14
            )
        )

        verticalSpacer(margin)
        //endregion

            //region Feedback input region
            FeedbackInput(
                modifier = Modifier.heightIn(min = 160.dp).fillMaxWidth(),
                value = feedback,
                onValueChange = { newText ->
                    feedback = newText
                    onTextChanged(newText)
                },
            )
        verticalSpacer(margin)
            //endregion

        //region checkbox title
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The label is marked only when both agreements are ticked, the same condition the
            // submit button uses.
            RequiredLabel(isOk = isNoAnswerChecked && isNoPrivateInfoChecked)

            horizontalSpacer(Spacing.SIZE_4)

            Text(
                text = stringResource(id = R.string.feedback_agreement_title),
                style = Typography.Regular.body.copy(
                    color = Color.shade14
                ),
            )
        }
        verticalSpacer(Spacing.SIZE_8)
        //endregion

        //region first checkbox line
        CheckBoxLine(
            stringRes = R.string.feedback_no_answer,
            isChecked = isNoAnswerChecked,
            onCheck = { isNoAnswerChecked = it }
        )
        verticalSpacer(Spacing.SIZE_8)
        //endregion

        //region link for required answer
        LinkForRequiredAnswer(
            onClick = { openFAQ() }
        )
        verticalSpacer(margin)
        //endregion

        //region second checkbox line
        CheckBoxLine(
            stringRes = R.string.feedback_no_private_info,
            isChecked = isNoPrivateInfoChecked,
            onCheck = { isNoPrivateInfoChecked = it }
            )
        //region button
        verticalSpacer(Spacing.SIZE_32)
        // Submit stays disabled until the text is non-empty and both boxes are ticked.
        // Whitespace-only text passes this check. For example, "  " with both boxes ticked enables
        // the button.
        MainButton.Primary.Medium(
            label = stringResource(id = R.string.feedback_submit),
            enabled = (feedback.isNotEmpty() && isNoAnswerChecked && isNoPrivateInfoChecked),
            onClick = {
                onSubmit(feedback)
            }
        )
        //endregion
    }
   //endregion
}

@Composable
private fun CheckBoxLine(
    @StringRes stringRes: Int,
    isChecked: Boolean,
    onCheck: (Boolean) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
        ) {
            CheckBox(
            checked = isChecked,
            onCheckedChange = onCheck
        )

        horizontalSpacer(Spacing.SIZE_8)

       Text(
            text = stringResource(id = stringRes),
            style = Typography.Regular.body.copy(
                color = Color.shade2
            ),
        )

    }
}

@Composable
private fun LinkForRequiredAnswer(
    onClick: () -> Unit
) {
    // The underline span covers the whole string, so the full link text is underlined.
    val styleAnnotated = AnnotatedString(
        text = stringResource(id = R.string.feedback_faq_link),
        spanStyle = SpanStyle(textDecoration = TextDecoration.Underline)
    )
    val clickableText = ClickableText(
        text = styleAnnotated,
        style = Typography.Bold.caption.copy(
            color = Color.link
        ),
        onClick = { onClick() },
        modifier = Modifier.padding(start = Spacing.SIZE_32.size)
    )
    return clickableText
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FeedbackInput(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit
) {
    // remember keeps the same requester across recompositions. This matters because the modifier
    // below is bound to that instance.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    val shape = Radius.SIZE_6.shape
    OutlinedTextField(
        modifier  = modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .onFocusEvent {
                // Keep the field visible above the keyboard while it is focused
                if (it.isFocused) {
                    // This runs on every focus event that reports focused, which can happen more
                    // than once per focus. Each call launches another scroll. The scope belongs to
                    // this composition, so pending scrolls are cancelled when the field leaves it.
                    scope.launch { bringIntoViewRequester.bringIntoView() }
                }
            },
        value = value,
        onValueChange = onValueChange,
        placeholder = { titleText() },
        shape = shape,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.shade2,
            unfocusedTextColor = Color.shade2,
            focusedContainerColor =  Color.shade4,
            unfocusedContainerColor = Color.shade4,
            focusedBorderColor = Color.outline,
            unfocusedBorderColor = Color.outline,
            focusedPlaceholderColor = Color.outline,
            unfocusedPlaceholderColor = Color.outline
        )
    )
}
