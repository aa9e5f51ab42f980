/*
 * Renders a scrollable dialog with a title, a shaded description panel (text, centred heading,
 * image and caption) and a close button, separated by dividers. The only state is the column's
 * scroll position. The only outward path is the onClickClose callback, which the button invokes.
 * DescriptionBox is a private helper that AdaptiveLearningNoticeDialog calls between the two
 * dividers.
 */
package com.meldenor.school.assignment.tob.features.adaptive

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.meldenor.school.assignment.core.ui.R as CoreR
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.component.widget.WideDialog
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalSpacer
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.clipToRadius
import com.meldenor.school.assignment.core.ui.compose.token.padding
import com.meldenor.school.assignment.core.ui.compose.token.paddingSymmetric

/**
 * Passes a no-op close callback so the dialog can be rendered in the IDE preview without a host
 * screen.
 */
@Preview
@Composable
private fun AdaptiveLearningNoticeDialogPreview() {
    AdaptiveLearningNoticeDialog(onClickClose = {})
}

/**
 * Keeps no visibility state of its own, so the caller decides when the dialog is shown and must
 * react to onClickClose to hide it.
 */
@Composable
fun AdaptiveLearningNoticeDialog(onClickClose: () -> Unit) {
    WideDialog {
        // The column scrolls vertically so the long description, image and close button stay
        // reachable on short screens; rememberScrollState keeps the position across
        // recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Dialog Title
            Text(
                text = stringResource(id = R.string.adaptive_learning_notice_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .paddingSymmetric(horizontal = Spacing.SIZE_16, vertical = Spacing.SIZE_24),
                style = Typography.Bold.title.copy(color = Color.shade2),
            )

            // The divider separates the title from the description panel, and a matching one below
            // separates the panel from the button.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = Color.shade6,
            )

            DescriptionBox()

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = Color.shade6,
            )

            // Dialog Button
            MainButton.SecondaryFilled.Small(
                label = stringResource(id = CoreR.string.close),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.SIZE_16),
                onClick = { onClickClose() },
            )
        }
    }
}

/**
 * Modifier order matters here: padding comes before clip and background, so the shaded rounded
 * panel is inset 16 from the dialog edges; moving background first would also paint the inset
 * area.
 */
@Composable
private fun DescriptionBox() {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(Spacing.SIZE_16)
            .clipToRadius(Radius.SIZE_8)
            .background(Color.shade7)
    ) {
        // The inner padding adds a second 16 inset so the text and image sit inside the shaded
        // panel rather than touching its edges.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(Spacing.SIZE_16)
        ) {
            Text(
                text = stringResource(id = R.string.adaptive_learning_notice_description),
                modifier = Modifier.fillMaxWidth(),
                style = Typography.Regular.body.copy(color = Color.shade2),
            )
            // Spacers of 16, 8 and 16 separate description, heading, image and caption, keeping
            // the heading closer to its image.
            verticalSpacer(Spacing.SIZE_16)
            Text(
                text = stringResource(id = R.string.adaptive_learning_notice_heading),
                modifier = Modifier.fillMaxWidth(),
                style = Typography.Bold.heading.copy(
                    color = Color.shade28,
                    textAlign = TextAlign.Center
                ),
            )
            verticalSpacer(Spacing.SIZE_8)
            // Crop fills the full width and cuts off any overflow instead of letterboxing, and
            // clipping to the same 8 radius rounds the image corners like the panel's.
            Image(
                painter = painterResource(id = R.drawable.adaptive_learning_notice_image),
                contentDescription = stringResource(id = R.string.adaptive_learning_notice_image_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .clipToRadius(Radius.SIZE_8),
                contentScale = ContentScale.Crop,
            )
            verticalSpacer(Spacing.SIZE_16)
            // The caption closes the panel in the smaller caption style, using the same shade as
            // the description.
            Text(
                text = stringResource(id = R.string.adaptive_learning_notice_caption),
                modifier = Modifier.fillMaxWidth(),
                style = Typography.Regular.caption.copy(color = Color.shade2)
            )
        }
    }
}
