/*
 * Draws a list section header: the given text in bold shade2 on a shade7 background, padded 16
 * horizontally and 8 vertically.
 */
package com.meldenor.school.assignment.core.ui.compose.component.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography

@Composable
fun Header(modifier: Modifier = Modifier, text: String) {
    // The caller's modifier comes first, so its size or offsets limit the area that fillMaxSize
    // then fills. Background precedes padding, so the colour also covers the padded margin.
    Text(
        modifier = modifier
            .fillMaxSize()
            .background(Color.shade7)
            .padding(
                horizontal = Spacing.SIZE_16.size,
                vertical = Spacing.SIZE_8.size,
            ),
        text = text,
        style = Typography.Bold.textStyle.copy(
            color = Color.shade2
        )
    )
}
