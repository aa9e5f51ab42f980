package com.meldenor.school.assignment.core.ui.compose.component.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Typography

// Label of the first text button of the network error dialog
internal val networkErrorPrimaryButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.network_error_dialog_primary_button),
        style = Typography.Bold.medium.copy(color = Color.shade14)
    )
}

// Label of the second text button of the network error dialog
internal val networkErrorSecondaryButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.network_error_dialog_secondary_button),
        style = Typography.Regular.medium.copy(color = Color.shade14)
    )
}
