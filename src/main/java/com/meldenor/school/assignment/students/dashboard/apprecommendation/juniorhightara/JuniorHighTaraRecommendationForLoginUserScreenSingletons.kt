package com.meldenor.school.assignment.students.dashboard.apprecommendation.juniorhightara

import com.meldenor.school.assignment.students.appBase.ext.buttonLabel
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Typography

/**
 * Holds the two recommendation button labels as single shared composable lambdas. Both draw
 * centered bold text in the button label color and differ only in their string resource.
 */
object JuniorHighTaraRecommendationForLoginUserScreenSingletons {
    /**
     * The RowScope receiver lets the lambda be passed straight in as a Material3 Button content
     * slot.
     */
    val primaryButtonLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.recommendation_primary_button_label),
            style = Typography.Bold.buttonLabel.copy(color = Color.buttonLabel, textAlign = TextAlign.Center)
        )
    }
    /**
     * This label differs from the primary one only in its string resource.
     */
    val secondaryButtonLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.recommendation_secondary_button_label),
            style = Typography.Bold.buttonLabel.copy(color = Color.buttonLabel, textAlign = TextAlign.Center)
        )
    }
}
