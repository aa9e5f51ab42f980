package com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytaralarge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Typography

// Label content of the text button on the large-screen recommendation.
internal val screenLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.elementary_tara_recommendation_button),
        modifier = Modifier.wrapContentWidth(),
        style = Typography.Bold.textStyle.copy(color = Color.black, textAlign = TextAlign.Center),
    )
}
