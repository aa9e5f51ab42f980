/*
 * Renders a status pill whose text and background color come from the private Label enum, chosen
 * by a single Boolean. RequiredLabel holds no state, so the caller recomputes isOk and
 * recomposition swaps the pill. The preview draws both states stacked.
 */
package com.meldenor.school.assignment.core.ui.compose.component.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.annotation.StringRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.clipToRadius

/**
 * The two states of a form field's label: filled in, or still required.
 */
private enum class Label(@StringRes val textRes: Int, val color: ComposeColor) {
    OK(R.string.required_label_ok, Color.shade19),
    REQUIRED(R.string.required_label_required, Color.shade25),
}

@Composable
fun RequiredLabel(isOk: Boolean) {
    // The Boolean maps one-to-one onto an enum entry, so text and color always change together;
    // for example isOk = false selects REQUIRED, showing required_label_required on Color.shade25.
    val label = if (isOk) Label.OK else Label.REQUIRED
    // Background is drawn over the full 40dp-tall box, and the padding that follows only insets
    // the text inside it; horizontal padding is zero, so the width hugs the text.
    Text(
        stringResource(label.textRes),
        modifier = Modifier.wrapContentWidth().height(40.dp).clipToRadius(Radius.SIZE_12)
            .background(label.color)
            .padding(horizontal = 0.dp, vertical = Spacing.SIZE_4.size),
        textAlign = TextAlign.Center,
        style = Typography.Bold.style.copy(color = Color.white),
    )
}

@Preview
@Composable
private fun RequiredLabelPreview() {
    Column {
        RequiredLabel(isOk = true)
        RequiredLabel(isOk = false)
    }
}
