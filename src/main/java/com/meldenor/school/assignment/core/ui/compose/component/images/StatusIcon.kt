/*
 * Draws a fixed-size, rounded status badge whose background colour, vector icon and accessibility
 * label all come from one StatusIconType value. The private preview shows four of the types side
 * by side in a row.
 */
package com.meldenor.school.assignment.core.ui.compose.component.images

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.meldenor.school.assignment.core.ui.compose.component.StatusIconType
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.clipToRadius

@Preview
@Composable
private fun StatusIconPreview() {
    Row {
        StatusIcon(statusIconType = StatusIconType.NOT_STARTED)
        StatusIcon(statusIconType = StatusIconType.IN_PROGRESS)
        StatusIcon(statusIconType = StatusIconType.CHECKED)
        StatusIcon(statusIconType = StatusIconType.MASTERED)
    }
}

@Composable
fun StatusIcon(
    statusIconType: StatusIconType,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is chained after the fixed size, clip and background, so it adds to
    // them. A caller's size cannot grow the 32 box, and a caller's padding lands inside the
    // coloured, clipped area.
    Box(
        modifier = Modifier
            .size(Spacing.SIZE_32.size)
            .clipToRadius(Radius.SIZE_36)
            .background(statusIconType.backgroundColor)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        // fillMaxSize stretches the vector across the whole box. The type's name doubles as the
        // content description, so screen readers read that identifier.
        Image(
            modifier = Modifier.fillMaxSize(),
            imageVector = ImageVector.vectorResource(statusIconType.iconRes),
            contentDescription = statusIconType.name
        )
    }
}
