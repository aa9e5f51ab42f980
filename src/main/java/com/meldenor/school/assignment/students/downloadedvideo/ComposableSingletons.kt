/*
 * Keeps four composable lambdas as singleton fields, so each is built once and reused. Two
 * RowScope lambdas draw the confirm and dismiss labels, and two plain lambdas draw the dialog
 * title and message, all from string resources.
 */
package com.meldenor.school.assignment.students.downloadedvideo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.students.features.downloadedvideo.R

internal object `ComposableSingletons$DownloadedVideoScreenKt` {
    /**
     * Bold label style recolored to shade14 through copy, which leaves the shared Typography token
     * unchanged; lambda2 uses the regular weight in the same color.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.dialog_confirm), style = Typography.Bold.label.copy(color = Color.shade14))
    }

    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.dialog_dismiss), style = Typography.Regular.label.copy(color = Color.shade14))
    }

    internal val lambda3: @Composable () -> Unit = {
        Text(stringResource(R.string.dialog_title))
    }

    internal val lambda4: @Composable () -> Unit = {
        Text(stringResource(R.string.dialog_message))
    }
}
