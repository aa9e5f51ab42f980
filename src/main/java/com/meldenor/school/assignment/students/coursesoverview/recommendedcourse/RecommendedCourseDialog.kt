package com.meldenor.school.assignment.students.coursesoverview.recommendedcourse

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalScrollWithScrollbar
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalSpacer
import com.meldenor.school.assignment.core.ui.compose.component.widget.WideDialog
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.students.features.coursesoverview.R

/**
 * A dialog that provides information about the recommended course.
 *
 * @param onClickCloseButton Invoked when the close button is clicked.
 */
@Composable
internal fun RecommendedCourseDialog(
    onClickCloseButton: () -> Unit,
) {
    // Dismissing the dialog and pressing the close button both call onClickCloseButton, so the
    // caller hides the dialog in one place however it is closed.
    WideDialog(
        onDismiss = onClickCloseButton,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.recommended_course_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Spacing.SIZE_16.size,
                        vertical = Spacing.SIZE_16.size,
                    ),
                style = Typography.Bold.medium
                    .copy(color = Color.shade2),
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color.divider,
            )

            // Only this column scrolls. The title and first divider sit above it, so they stay
            // fixed while the body scrolls. The close button sits inside it, so on a short screen
            // the user may have to scroll to reach it.
            Column(
                modifier = Modifier.verticalScrollWithScrollbar(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 16 padding applies only to the text and image block. The dividers around it
                // are siblings of this column, so they still run edge to edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.SIZE_16.size),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.recommended_course_description),
                        style = Typography.Regular.medium
                            .copy(color = Color.shade2),
                    )
                    verticalSpacer(Spacing.SIZE_8)
                    Image(
                        painter = painterResource(R.drawable.recommended_course_image),
                        contentDescription = stringResource(R.string.recommended_course_image_description),
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillHeight,
                    )
                    verticalSpacer(Spacing.SIZE_8)
                    Text(
                        text = stringResource(R.string.recommended_course_note),
                        style = Typography.Regular.small
                            .copy(color = Color.shade3),
                    )
                }

                // This divider sits outside the padded column, so it spans the full dialog width,
                // like the one under the title.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.divider,
                )
                // The padding here is applied after fillMaxWidth, so the button's drawn width is
                // the dialog width minus 16 on each side.
                MainButton.SecondaryFilled.Small(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.SIZE_16.size),
                    label = stringResource(R.string.recommended_course_close),
                    onClick = onClickCloseButton,
                )
            }
        }
    }
}

@Preview
@Composable
private fun RecommendedCourseDialogPreview() {
    RecommendedCourseDialog(
        onClickCloseButton = {},
    )
}

@Preview
@Composable
private fun RecommendedCourseLargeDialogPreview() {
    RecommendedCourseDialog(
        onClickCloseButton = {},
    )
}
