/*
 * Holds the feedback screen's text labels as composable lambdas stored once in an object, so every
 * use passes the same lambda instance rather than building a new one, each reading its string from
 * resources when composed.
 */
package com.meldenor.school.assignment.students.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Typography.Bold
import com.meldenor.school.assignment.core.ui.compose.token.Typography.Regular
import com.meldenor.school.assignment.students.features.feedback.R

object ComposableSingletonsFeedbackScreen {

    val titleText: @Composable () -> Unit =
        @Composable {
            Text(text = stringResource(id = R.string.feedback_title), style = Regular.style())
        }

    /**
     * The RowScope receiver lets this label fill any slot that expects Row content, such as a
     * button's content; copying the base style keeps its font while forcing shade14 as the text
     * color.
     */
    val boldButtonText: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = stringResource(id = R.string.feedback_confirm),
                style = Bold.style().copy(color = Color.shade14)
            )
        }

    /**
     * Matches the confirm label's color and receiver, so the two buttons differ only in text and
     * weight.
     */
    val regularButtonText: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = stringResource(id = R.string.feedback_dismiss),
                style = Regular.style().copy(color = Color.shade14)
            )
        }

    /**
     * No style argument is given, so this and captionText use Text's default style.
     */
    val bodyText: @Composable () -> Unit =
        @Composable {
            Text(text = stringResource(id = R.string.feedback_dialog_title))
        }

    val captionText: @Composable () -> Unit =
        @Composable {
            Text(text = stringResource(id = R.string.feedback_dialog_message))
        }
}
