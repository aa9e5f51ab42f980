/*
 * Shows a modal alert dialog for network failures, with a localized title and body by default.
 * Both public overloads pass into one private builder: one takes styled text, the other a plain
 * message that can be left out. Whether a retry callback is given decides the buttons. With it,
 * Retry is the confirm button and Close moves to the dismiss slot; without it, Close alone fills
 * the confirm slot.
 */
package com.meldenor.school.assignment.core.ui.compose.component.widget

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties

import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.token.Color

/**
 * Styled-text overload: text has no default, so this overload always gives the dialog a body.
 */
@Composable
fun NetworkErrorDialog(
    title: String? = stringResource(id = R.string.network_error_title),
    text: AnnotatedString,
    onRetry: (() -> Unit)? = null,
    onDismissRequest: () -> Unit
) {
    NetworkErrorDialogInternal(
        title = title,
        content = { Text(text = text) },
        onRetry = onRetry,
        onDismissRequest = onDismissRequest
    )
}

/**
 * Passing message = null makes content null, so the dialog shows no body at all.
 */
@Composable
fun NetworkErrorDialog(
    title: String? = stringResource(id = R.string.network_error_title),
    message: String? = stringResource(id = R.string.network_error_message),
    onRetry: (() -> Unit)? = null,
    onDismissRequest: () -> Unit
) {
    NetworkErrorDialogInternal(
        title = title,
        content = if (message != null) {
            @Composable { Text(text = message) }
        } else {
            null
        },
        onRetry = onRetry,
        onDismissRequest = onDismissRequest
    )
}

@Composable
private fun NetworkErrorDialogInternal(
    title: String? = stringResource(id = R.string.network_error_title),
    content: (@Composable () -> Unit)? = null,
    onRetry: (() -> Unit)? = null,
    onDismissRequest: () -> Unit
) {
    // Example: onRetry = {} gives Retry as confirm and Close as dismiss, while onRetry = null
    // gives only Close as confirm and leaves the dismiss slot empty.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            onRetry?.let {
                Button(
                    onClick = it,
                    content = {
                        Text(
                            text = stringResource(id = R.string.retry),
                            color = Color.white
                        )
                    }
                )
            } ?: run {
                CloseButton(onClick = onDismissRequest)
            }
        },
        // With a retry action the close button moves to the dismiss slot
        dismissButton = if (onRetry != null) {
            @Composable { CloseButton(onClick = onDismissRequest) }
        } else {
            null
        },
        title = if (title != null) {
            // A null title leaves the title slot empty.
            @Composable { Text(text = title) }
        } else {
            null
        },
        text = content,
        containerColor = Color.white,
        properties = DialogProperties(dismissOnClickOutside = false)
    )
}

@Composable
private fun CloseButton(onClick: () -> Unit) {
    // Close runs the same onDismissRequest that AlertDialog runs on back press, so both close the
    // dialog the same way; outside taps do nothing here.
    Button(
        onClick = { onClick() },
        content = {
            Text(
                text = stringResource(id = R.string.close),
                color = Color.white
            )
        }
    )
}

/**
 * Renders both buttons with the default title and message.
 */
@Preview
@Composable
private fun NetworkErrorDialogPreview() {
    NetworkErrorDialog(
        onRetry = { },
        onDismissRequest = { }
    )
}

@Preview
@Composable
private fun NetworkErrorDialogNoRetryPreview() {
    // Renders the single Close button layout.
    NetworkErrorDialog(
        onDismissRequest = { }
    )
}
