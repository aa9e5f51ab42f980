/*
 * Renders the bold, shade14-colored button label text as an extension on RowScope, so it can only
 * be called from inside a Row. The single shared instance in the companion object lets callers
 * bring that member extension into scope.
 */
package com.meldenor.school.assignment.students.dashboard.apprecommendation.elementarytara

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Typography

class ElementaryTaraRecommendationContentWidthLabel {

  @Composable
  fun RowScope.renderLabel() {
    // Sized to its content, unlike ElementaryTaraRecommendationFullWidthLabel, which fills the row
    // width.
    Text(
      text = stringResource(R.string.button_label),
      style = Typography.Bold.style().copy(Color.shade14),
    )
  }

  companion object {
    val instance = ElementaryTaraRecommendationContentWidthLabel()
  }
}
