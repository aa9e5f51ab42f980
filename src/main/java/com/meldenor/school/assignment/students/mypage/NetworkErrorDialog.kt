/*
 * Shows a network error alert whose visibility is held in remembered local state rather than by
 * the caller. Each button first hides the dialog and then runs its callback. The confirm label
 * switches text depending on whether a dismiss button is offered.
 */
package com.meldenor.school.assignment.students.mypage

import com.meldenor.school.assignment.students.appBase.ext.dialogBackground
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Typography

/**
 * ネットワークエラーダイアログを表示する
 * @param showDismissButton 閉じるボタンが表示されるか
 * @param onConfirm 確認ボタンがタップされた場合のコールバック
 * @param onDismiss 閉じるボタンがタップされた場合のコールバック
 */
@Composable
fun NetworkErrorDialog(
    showDismissButton: Boolean = true,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Starts true and is only cleared by a button tap. After that the dialog stays hidden while
    // this call site remains in composition, even if the caller keeps invoking it.
    var isShown by remember { mutableStateOf(true) }
    if (!isShown) return

    // Back presses and outside taps do nothing because onDismissRequest is empty, so the buttons
    // are the only way to close the dialog.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = { isShown = false; onConfirm() }) {
                Text(
                    text = stringResource(
                        if (showDismissButton) {
                            // The confirm button uses this label when showDismissButton is true.
                            // When it is false, the only button gets the other string instead.
                            R.string.network_error_dialog_confirm
                        } else {
                            R.string.network_error_dialog_confirm_without_dismiss
                        },
                    ),
                    style = Typography.Bold.textStyle
                        .copy(color = Color.shade14),
                )
            }
        },
        dismissButton = {
            if (showDismissButton) {
                // This button is rendered only when showDismissButton is true, so with false the
                // confirm button is the single exit.
                TextButton(onClick = { isShown = false; onDismiss() }) {
                    Text(
                        text = stringResource(R.string.network_error_dialog_dismiss),
                        style = Typography.Bold.textStyle
                            .copy(color = Color.shade14),
                    )
                }
            }
        },
        title = {
            Text(
                text = stringResource(R.string.network_error_dialog_title),
                style = Typography.Bold.textStyle,
            )
        },
        text = {
            Text(
                text = stringResource(R.string.network_error_dialog_message),
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        containerColor = Color.dialogBackground,
    )
}

@Preview
@Composable
private fun NetworkErrorDialogPreview() =
    NetworkErrorDialog(showDismissButton = true, onConfirm = {}, onDismiss = {})
