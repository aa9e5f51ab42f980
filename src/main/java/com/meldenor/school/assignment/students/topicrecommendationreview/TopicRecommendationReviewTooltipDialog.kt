/*
 * Shows a modal help dialog for the topic recommendation review: a title, a scrollable shaded card
 * holding a description, a legend heading and two legend rows, and a close button at the bottom.
 * The legend rows pair a small colored badge from StatusIconType.CHECKED or
 * StatusIconType.MASTERED with a text label. The one callback the caller passes is handed to
 * WideDialog and is also run by the close button. Nothing is stored here except the scroll
 * position, which rememberScrollState keeps across recompositions.
 */
package com.meldenor.school.assignment.students.topicrecommendationreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.component.StatusIconType
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.component.widget.WideDialog
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.clipToRadius

/**
 * The preview passes an empty lambda, so pressing close or dismissing in the preview does nothing.
 */
@Preview
@Composable
private fun TopicRecommendationReviewTooltipDialogPreview() {
    TopicRecommendationReviewTooltipDialog { }
}

/**
 * The function holds no visibility state, so the caller must stop calling it inside
 * onDismissRequest for the dialog to go away.
 */
@Composable
fun TopicRecommendationReviewTooltipDialog(onDismissRequest: () -> Unit) {
    WideDialog(onDismissRequest) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(id = R.string.topic_recommendation_review_tooltip_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.SIZE_24.size, vertical = Spacing.SIZE_16.size),
                style = Typography.Bold.textStyle.copy(color = Color.shade2)
            )
            // Only the inner Column below scrolls, so the title above and the button below stay in
            // the outer Column, which does not scroll.
            Divider(modifier = Modifier.fillMaxWidth(), color = Color.shade5)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // Padding comes before clipping and background, so the 16 outer padding stays
                // unpainted as a margin around the rounded, shaded card.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.SIZE_16.size)
                        .clipToRadius(Radius.SIZE_6)
                        .background(Color.shade7)
                ) {
                    // This Column fills the same shade7 as the Box and then insets its content by
                    // 16 horizontally and 24 vertically inside the card.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.shade7)
                            .padding(horizontal = Spacing.SIZE_16.size, vertical = Spacing.SIZE_24.size)
                    ) {
                        Text(
                            text = stringResource(id = R.string.topic_recommendation_review_tooltip_description),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = Spacing.SIZE_16.size),
                            style = Typography.Regular.textStyle.copy(color = Color.shade2)
                        )
                        // The legend heading sits directly under the description, because the
                        // description's 16 bottom padding already gives the gap.
                        Text(
                            text = stringResource(id = R.string.topic_recommendation_review_tooltip_legend),
                            modifier = Modifier.fillMaxWidth(),
                            style = Typography.Regular.textStyle.copy(color = Color.shade2)
                        )
                        // Only this first legend row has top padding, so the heading is 4 above
                        // the rows while the two rows stack flush against each other.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Spacing.SIZE_4.size),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // End padding is applied before size, so the 16 square badge keeps a 4
                            // gap to its label, taking 20 of the row's width in all.
                            Box(
                                modifier = Modifier
                                    .padding(end = Spacing.SIZE_4.size)
                                    .size(Spacing.SIZE_16.size)
                                    .clipToRadius(Radius.SIZE_16)
                                    .background(StatusIconType.CHECKED.color),
                                contentAlignment = Alignment.Center
                            ) {
                                // An 11dp icon centered in the 16 badge leaves 2.5dp on each side.
                                // An Unspecified tint draws the drawable in its own colors instead
                                // of tinting it with the content color.
                                Icon(
                                    painter = painterResource(id = StatusIconType.CHECKED.icon),
                                    contentDescription = "Try It Again Topic Icon",
                                    modifier = Modifier.size(11.dp),
                                    tint = androidx.compose.ui.graphics.Color.Unspecified
                                )
                            }
                            Text(
                                text = stringResource(id = R.string.topic_recommendation_review_tooltip_try_again),
                                style = Typography.Regular.textStyle.copy(color = Color.shade2)
                            )
                        }

                        // This row repeats the badge layout of the row above for the mastered
                        // status, so a change to badge size or spacing has to be made in both
                        // rows.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .padding(end = Spacing.SIZE_4.size)
                                    .size(Spacing.SIZE_16.size)
                                    .clipToRadius(Radius.SIZE_16)
                                    .background(StatusIconType.MASTERED.color),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    painter = painterResource(id = StatusIconType.MASTERED.icon),
                                    contentDescription = "Topic is Mastered Icon",
                                    modifier = Modifier.size(11.dp),
                                    tint = androidx.compose.ui.graphics.Color.Unspecified
                                )
                            }
                            Text(
                                text = stringResource(id = R.string.topic_recommendation_review_tooltip_mastered),
                                style = Typography.Regular.textStyle.copy(color = Color.shade2)
                            )
                        }
                    }
                }
            }
            // The second divider matches the one under the title and marks off the close button
            // from the scrolling content.
            Divider(modifier = Modifier.fillMaxWidth(), color = Color.shade5)
            // The button runs the same onDismissRequest the dialog was given, so the close button
            // and a dismissal through WideDialog lead the caller to one shared handler.
            MainButton.SecondaryFilled.Small(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.SIZE_16.size),
                label = stringResource(id = R.string.close_button),
                onClick = { onDismissRequest() }
            )
        }
    }
}
