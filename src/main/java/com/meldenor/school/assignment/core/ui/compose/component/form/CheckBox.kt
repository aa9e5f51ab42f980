/*
 * Draws a stateless rounded-square checkbox: the caller owns the checked state, receives the
 * toggled value through onCheckedChange and must pass it back as checked to redraw. A preview
 * shows both states side by side.
 */
package com.meldenor.school.assignment.core.ui.compose.component.form

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.clipToRadius

/**
 * When enabled is false the box still draws the same way and still takes clicks, but they are
 * ignored; a tap on a checked, enabled box calls onCheckedChange(false).
 */
@Composable
public fun CheckBox(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Caller modifiers are applied before the fixed Spacing.SIZE_24 size, so the square itself
    // always keeps that size.
    Box(
        modifier = modifier.size(Spacing.SIZE_24.size)
    ) {
        // Clipping to Radius.SIZE_4 comes before border, background and clickable, so all three
        // follow the rounded corners; when checked, border and fill are both shade14, otherwise a
        // shade4 outline surrounds a white fill.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clipToRadius(Radius.SIZE_4)
                .border(width = 1.dp, color = if (checked) Color.shade14 else Color.shade4, shape = Radius.SIZE_4.shape)
                .background(if (checked) Color.shade14 else Color.white)
                .clickable { if (enabled) onCheckedChange(!checked) },
            contentAlignment = Alignment.Center
        ) {
            // The checkmark is composed only while checked, tinted white against the shade14 fill
            // and centred by contentAlignment.
            if (checked) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_checkmark),
                    contentDescription = "Checkmark",
                    tint = Color.white,

                )
            }
        }
    }
}

/**
 * The callbacks do nothing, so tapping in the preview never toggles either box.
 */
@Preview
@Composable
private fun CheckboxPreview() {
    Row(modifier = Modifier.padding(Spacing.SIZE_4.size)) {
        CheckBox(checked = true, onCheckedChange = {})

        Spacer(Modifier.width(Spacing.SIZE_4.size))

        CheckBox(checked = false, onCheckedChange = {})
    }
}
