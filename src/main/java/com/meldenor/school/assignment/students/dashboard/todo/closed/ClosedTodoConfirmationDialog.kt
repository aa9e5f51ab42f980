/*
 * Draws the contents of a confirmation card: a bold title, a divider, a paragraph with one
 * tappable phrase inside it, and two full-width buttons stacked below. The card keeps no state and
 * never closes itself. Each of the three interactive parts calls its own hoisted callback, so the
 * caller decides what happens next, including dismissal. The background is white with the shape
 * from Radius.SIZE_4.
 */
package com.meldenor.school.assignment.students.dashboard.todo.closed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.meldenor.school.assignment.core.ui.compose.AnnotatedClickableText
import com.meldenor.school.assignment.core.ui.compose.SpannableText
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.students.dashboard.R

@Composable
fun ClosedTodoConfirmationDialog(
    onClickShowDetail: () -> Unit,
    onClickPositive: () -> Unit,
    onClickNegative: () -> Unit,
) {
    // The background is applied before the padding, so the white fill also covers the 16-size
    // vertical padding. The column sets no horizontal padding, so each child adds its own.
    Column(
        modifier = Modifier
            .background(
                color = Color.white,
                shape = Radius.SIZE_4.shape,
            )
            .padding(vertical = Spacing.SIZE_16.size),
        horizontalAlignment = Alignment.Start,
    ) {
        // TextStyle.copy takes color as its first parameter, so shade2 here only recolors the bold
        // style.
        Text(
            text = stringResource(R.string.m),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.SIZE_16.size),
            style = Typography.Bold.style.copy(Color.shade2),
        )
        Divider(thickness = 1.dp, color = Color.shade6)
        // The whole paragraph uses shade2, and the single phrase listed in clickableTexts is drawn
        // in shade14. With only one clickable phrase, any tap it handles ends in
        // onClickShowDetail.
        AnnotatedClickableText(
            modifier = Modifier.padding(horizontal = Spacing.SIZE_16.size),
            fullText = SpannableText(
                text = stringResource(R.string.k),
                style = Typography.Regular.style.toSpanStyle().copy(Color.shade2),
            ),
            clickableTexts = listOf(
                SpannableText(
                    text = stringResource(R.string.l),
                    style = Typography.Regular.style.toSpanStyle().copy(Color.shade14),
                ),
            ),
            onClick = { onClickShowDetail() },
        )

        // The primary button sits above the secondary one. Its 12-size bottom padding spaces the
        // two apart, and the secondary button's 16-size bottom padding adds to the column's own
        // 16-size padding at the bottom edge.
        MainButton.Primary.Small(
            label = stringResource(R.string.d),
            onClick = onClickPositive,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.SIZE_12.size),
        )
        MainButton.SecondaryFilled.Small(
            label = stringResource(R.string.c),
            onClick = onClickNegative,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.SIZE_16.size),
        )
    }
}

/**
 * Empty lambdas let the preview render the dialog without wiring any real actions.
 */
@Composable
@Preview
private fun ClosedTodoConfirmationDialogPreview() {
    ClosedTodoConfirmationDialog(
        onClickShowDetail = {},
        onClickPositive = {},
        onClickNegative = {},
    )
}
