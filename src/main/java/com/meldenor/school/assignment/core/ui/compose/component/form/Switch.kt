/*
 * Wraps the Material 3 switch with the app's color tokens, passing the modifier, checked state,
 * enabled flag and callback straight through. The switch keeps no state, so the caller must update
 * checked inside onCheckedChange for a toggle to show.
 */
package com.meldenor.school.assignment.core.ui.compose.component.form

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.meldenor.school.assignment.core.ui.compose.token.Color

/**
 * Checked has no default but follows the defaulted modifier, so callers name their arguments;
 * onCheckedChange comes last so it can be a trailing lambda.
 */
@Composable
fun Switch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    // Fully qualified so the call reaches the Material 3 switch rather than this function
    androidx.compose.material3.Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = Color.white,
            checkedTrackColor = Color.shade14,
            uncheckedThumbColor = Color.shade14,
            uncheckedTrackColor = Color.shade16,
            uncheckedBorderColor = Color.shade14
        )
    )
}

@Preview
@Composable
private fun SwitchPreview() {
    Column {
        // These callbacks ignore the new value, so the preview switches stay fixed in their drawn
        // state.
        Switch(checked = true, onCheckedChange = { })
        Switch(checked = false, onCheckedChange = { })
    }
}
