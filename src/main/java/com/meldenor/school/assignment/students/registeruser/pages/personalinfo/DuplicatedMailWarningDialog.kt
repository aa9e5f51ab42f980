/*
 * Shows a modal warning about a duplicated mail address, with a positive and a negative button
 * that both report dismissal through onDismiss, while only the positive one also runs
 * onClickPositiveButton.
 */
package com.meldenor.school.assignment.students.registeruser.pages.personalinfo

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.token.Color

/**
 * The dialog keeps no visibility state of its own, so the caller must stop composing it when
 * onDismiss runs; otherwise it stays on screen.
 */
@Composable
internal fun DuplicatedMailWarningDialog(
    onDismiss: () -> Unit,
    onClickPositiveButton: () -> Unit,
) {
    // The positive button calls onDismiss before onClickPositiveButton, so the caller hides the
    // dialog first and then starts the follow-up action.
    AlertDialog(
        // Outside taps and back presses do not close the dialog; only the buttons do.
        onDismissRequest = { },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                onClickPositiveButton()
            }, content = {
                Text(
                    text = stringResource(id = R.string.duplicated_mail_warning_positive_button),
                    color = Color.shade14
                )
            })
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }, content = {
                Text(
                    text = stringResource(id = R.string.duplicated_mail_warning_negative_button),
                    color = Color.shade14
                )
            })
        },
        title = {
            Text(text = stringResource(id = R.string.duplicated_mail_warning_title))
        },
        text = {
            Text(text = stringResource(id = R.string.duplicated_mail_warning_message))
        },
        containerColor = Color.white
    )
}

@Preview
@Composable
private fun DuplicatedMailWarningDialogPreview() {
    // The callbacks do nothing, so the buttons in this preview never close the dialog.
    DuplicatedMailWarningDialog(onDismiss = { }, onClickPositiveButton = { })
}
