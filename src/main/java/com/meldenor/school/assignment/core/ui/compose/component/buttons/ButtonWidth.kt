/*
 * Maps a private set of fixed dp widths onto size groups; outside this object only
 * Medium.compactWidth (160.dp) and Small.smallWidth (120.dp) can be read.
 */
package com.meldenor.school.assignment.core.ui.compose.component.buttons

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object ButtonWidth {

    private enum class Width(public val dp: Dp) {
        WIDTH_256(256.dp),
        WIDTH_216(216.dp),
        WIDTH_160(160.dp),
        WIDTH_120(120.dp),
        WIDTH_88(88.dp)
    }

    public object Medium {
        private val wideWidth = Width.WIDTH_256.dp
        private val regularWidth = Width.WIDTH_216.dp
        public val compactWidth: Dp = Width.WIDTH_160.dp
    }

    public object Small {
        public val smallWidth: Dp = Width.WIDTH_120.dp
    }
}
