/*
 * Shows a modal dialog holding only a loading indicator in a small white rounded box, with a
 * preview that uses the default settings.
 */
package com.meldenor.school.assignment.core.ui.compose.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.clipToRadius

@Composable
fun LoadingDialog(
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = false,
    onDismissRequest: () -> Unit
) {
    // By default the back key dismisses the dialog but a tap outside does not; either way
    // dismissal only calls onDismissRequest, so the caller must stop showing it.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside
        )
    ) {
        // A fixed 100 dp square, clipped before the background so the white fill follows the
        // rounded corners, centres the indicator.
        Box(
            Modifier
                .size(100.dp)
                .clipToRadius(Radius.SIZE_6)
                .background(Color.white),
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicator()
        }
    }
}
@Preview
@Composable
private fun LoadingDialogPreview() {
    LoadingDialog(
        onDismissRequest = { }
    )
}
