/*
 * Shows a full-size, vertically scrollable column containing an image, a centered message and a
 * primary button. The public composable only forwards its callback to a private body, so the
 * preview can render the same layout with a no-op lambda. The only state kept here is the
 * remembered scroll position, and tapping the button calls the caller's callback directly.
 */
package com.meldenor.school.assignment.students.dashboard.studyplan

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.paddingSymmetric
import com.meldenor.school.assignment.students.dashboard.R

/**
 * The callback is passed through unchanged and runs on each tap of the button at the bottom of the
 * body.
 */
@Composable
fun StudyPlanEmptyScreen(onClickCreateStudyPlan: () -> Unit) {
    StudyPlanEmptyBody(onClickCreateStudyPlan)
}

@Composable
private fun StudyPlanEmptyBody(onClick: () -> Unit) {
    // The padding comes before verticalScroll, so it stays outside the scrolling area and the
    // content scrolls inside the padded bounds.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .paddingSymmetric(Spacing.SIZE_24, Spacing.SIZE_16)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(Modifier.weight(1f))
        // The null contentDescription makes accessibility services skip the image, so it works as
        // decoration only.
        Image(
            painter = painterResource(R.drawable.f),
            contentDescription = null,
            modifier = Modifier.padding(top = Spacing.SIZE_24.size)
        )
        // Filling the width while aligning the text to the center keeps every wrapped line
        // centered, and the 24-size horizontal padding narrows the lines it wraps at.
        Text(
            text = stringResource(R.string.j),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.SIZE_24.size),
            style = Typography.Regular.style.copy(
                color = Color.shade2,
                textAlign = TextAlign.Center
            )
        )
        Spacer(Modifier.weight(1f))
        MainButton.Primary.Medium(
            label = stringResource(R.string.i),
            onClick = onClick,
        )
    }
}

/**
 * Calls the private body with an empty lambda, so pressing the button in the preview does nothing.
 */
@Composable
@Preview
private fun StudyPlanEmptyScreenPreview() {
    StudyPlanEmptyBody {}
}
