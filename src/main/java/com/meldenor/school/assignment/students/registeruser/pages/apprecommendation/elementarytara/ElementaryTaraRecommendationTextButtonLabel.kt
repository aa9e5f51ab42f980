/*
 * Renders the fixed label for the recommendation screen's text button. The text comes from a
 * string resource and is drawn with bold button typography in shade14, aligned to the start.
 */
package com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytara

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Typography

/** 推薦画面の TextButton に表示するラベル。 */
@Composable
internal fun RowScope.ElementaryTaraRecommendationTextButtonLabel() {
    // fillMaxWidth stretches the Text across the row, so TextAlign.Start places the label at the
    // row's start edge and not wherever the row would position a narrower child.
    Text(
        text = stringResource(R.string.elementary_tara_recommendation_button),
        modifier = Modifier.fillMaxWidth(),
        style = Typography.Bold.button.copy(
            color = Color.shade14,
            textAlign = TextAlign.Start,
        ),
    )
}
