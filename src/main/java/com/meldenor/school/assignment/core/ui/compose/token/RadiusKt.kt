/*
 * Clips a modifier chain to a Radius shape, and previews each radius as a grey 80 dp square,
 * stacked in a column with 4 dp padding around each.
 */
@file:JvmName("RadiusKt")

package com.meldenor.school.assignment.core.ui.compose.token

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun RadiusPreview() {
  Column {
    Radius.entries.forEach { radius ->
      Box(
        modifier = Modifier
          .padding(Spacing.SIZE_4)
          .size(80.dp)
          .clipToRadius(radius)
          .background(Color.shade3)
      )
    }
  }
}

/**
 * Only drawing added after this call in the chain is clipped, which is why the preview applies the
 * background after it.
 */
fun Modifier.clipToRadius(radius: Radius): Modifier {
  return this.clip(radius.shape)
}
