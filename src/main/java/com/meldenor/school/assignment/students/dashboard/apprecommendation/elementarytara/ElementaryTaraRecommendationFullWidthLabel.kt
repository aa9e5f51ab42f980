/*
 * Renders the same bold, shade14-colored button label as a RowScope member extension, stretched
 * across the row's width. One shared instance is exposed through the companion object for callers
 * to bring into scope.
 */
package com.meldenor.school.assignment.students.dashboard.apprecommendation.elementarytara

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Typography

class ElementaryTaraRecommendationFullWidthLabel {

  @Composable
  fun RowScope.renderLabel() {
    // The text spans the full width the row offers; that is the only difference from
    // ElementaryTaraRecommendationContentWidthLabel.
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = stringResource(R.string.button_label),
      style = Typography.Bold.style().copy(Color.shade14),
    )
  }

  companion object {
    /**
     * One shared object is enough because renderLabel reads no fields of this class.
     */
    val instance = ElementaryTaraRecommendationFullWidthLabel()
  }
}
