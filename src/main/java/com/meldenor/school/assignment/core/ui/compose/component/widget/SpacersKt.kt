/*
 * Composables that insert an empty Spacer whose width or height comes from a Spacing token's size,
 * so gaps between items use the shared spacing scale.
 */
package com.meldenor.school.assignment.core.ui.compose.component.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.meldenor.school.assignment.core.ui.compose.token.Spacing

@Composable
fun horizontalSpacer(width: Spacing) {
    Spacer(modifier = Modifier.width(width.size))
}

@Composable
fun verticalSpacer(height: Spacing) {
    Spacer(modifier = Modifier.height(height.size))
}
