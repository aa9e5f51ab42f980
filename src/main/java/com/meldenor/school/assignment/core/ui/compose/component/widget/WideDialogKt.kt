/*
 * Shows caller content in a dialog that drops the platform default width. It sets the dimming
 * behind it to 0.4 and wraps the content in a centered white box with rounded corners, capped at
 * 568dp wide. When onDismiss is null, back presses and outside taps run nothing here.
 */
package com.meldenor.school.assignment.core.ui.compose.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.clipToRadius

@Composable
fun WideDialog(
    onDismiss: (() -> Unit)? = null,
    radius: Radius = Radius.SIZE_6,
    content: @Composable () -> Unit
) {
    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // Inside a Compose Dialog, the parent of the content view provides the dialog window. The
        // cast throws if this view is placed anywhere else.
        val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
        dialogWindowProvider.window.setDimAmount(0.4f)

        // Padding comes before the clip and background, so it forms a transparent margin outside
        // the white surface. The 568dp cap includes that margin.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .widthIn(max = 568.dp)
                .padding(Spacing.SIZE_16.size)
                .clipToRadius(radius)
                .background(Color.white),
            contentAlignment = Alignment.Center,
            content = { content() }
        )
    }
}
