/*
 * Builds two Compose dialogs that tell a user a grade change is not allowed: one for common users
 * and one for exceptional users. Both use the same frame: a title, a divider, a middle area with a
 * height cap and its own scrollbar, another divider, then buttons. The middle area shows a
 * user-specific box followed by the shared explanation in GradeChangeUnnecessaryExplanation. The
 * common dialog passes true to show that explanation's extra section, and the exceptional dialog
 * passes false. The only state is each scroll area's remembered scroll state; every button action
 * goes to callbacks supplied by the caller.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.StyledClickableText
import com.meldenor.school.assignment.core.ui.compose.StyledText
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalScrollWithScrollbar
import com.meldenor.school.assignment.core.ui.compose.component.widget.WideDialog
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.clipToRadius
import com.meldenor.school.assignment.legacy.navigation.UriNavigator

/**
 * Tinted panel for the common-user dialog with a centered title and a message that can hold
 * tappable parts opened through uriNavigator.
 */
@Composable
private fun CommonUserBox(uriNavigator: UriNavigator) {
    // Padding comes before clipToRadius and background, so the rounded shape and fill cover only
    // the inset area. The outer 16 of side padding plus the inner Column's 16 of horizontal
    // padding put the text 32 in from each dialog edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Spacing.SIZE_16.size, top = Spacing.SIZE_16.size, end = Spacing.SIZE_16.size)
            .clipToRadius(Radius.SIZE_8)
            .background(Color.shade26),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.SIZE_16.size, vertical = Spacing.SIZE_24.size),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first positional argument of TextStyle.copy is color, so shade25 replaces the
            // colour of Typography.Bold.large while the alignment is set to centered.
            Text(
                text = stringResource(R.string.grade_change_common_user_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.SIZE_16.size),
                style = Typography.Bold.large.copy(
                    Color.shade25,
                    textAlign = TextAlign.Center
                )
            )
            // highlightColor is passed as a packed ARGB Int, so the Compose Color token is
            // converted with toArgb(). uriNavigator is passed through so tapped highlighted parts
            // can be opened.
            StyledClickableText(
                id = R.string.grade_change_common_user_message,
                style = Typography.Regular.large.copy(
                    color = Color.shade2,
                    textAlign = TextAlign.Center
                ),
                highlightColor = Color.shade14.toArgb(),
                uriNavigator = uriNavigator,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.SIZE_16.size)
            )
        }
    }
}

/**
 * Builds the exceptional-user section: a rounded panel with a title, a message and two bullet
 * points, followed by a note with links that sits outside and below the panel.
 */
@Composable
private fun ExceptionalUserBox(uriNavigator: UriNavigator) {
    Column {
        // The bottom padding of SIZE_8 is the only gap between the panel and the note under it,
        // because the outer Column sets no spacing.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.SIZE_16.size,
                    top = Spacing.SIZE_16.size,
                    end = Spacing.SIZE_16.size,
                    bottom = Spacing.SIZE_8.size
                )
                .clipToRadius(Radius.SIZE_8)
                .background(Color.shade7),
            contentAlignment = Alignment.TopStart
        ) {
            // This Column paints its own shade29 background over the whole width of the Box. The
            // Box's shade7 fill and rounded clip still apply outside this layer.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.shade29)
                    .padding(horizontal = Spacing.SIZE_16.size, vertical = Spacing.SIZE_24.size),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.grade_change_exceptional_user_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Spacing.SIZE_8.size),
                    style = Typography.Bold.large.copy(
                        Color.shade28,
                        textAlign = TextAlign.Center
                    )
                )
                StyledText(
                    id = R.string.grade_change_exceptional_user_message,
                    style = Typography.Regular.large.copy(color = Color.shade2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Spacing.SIZE_16.size)
                )
                // Each point takes a pair of string resource IDs: the first is the bold heading
                // and the second is the body text.
                GradeChangeProhibitedExplanationPoint(
                    R.string.grade_change_exceptional_point_first_title,
                    R.string.grade_change_exceptional_point_first_message
                )
                // Adds a fixed 8 gap between the two points, since
                // GradeChangeProhibitedExplanationPoint adds no outer padding of its own.
                Spacer(Modifier.height(Spacing.SIZE_8.size))
                GradeChangeProhibitedExplanationPoint(
                    R.string.grade_change_exceptional_point_second_title,
                    R.string.grade_change_exceptional_point_second_message
                )
            }
        }

        // This note is a child of the outer Column, not of the panel Box. It therefore has no
        // panel background and gets only horizontal padding. Its colour is shade3, while the
        // messages use shade2.
        StyledClickableText(
            id = R.string.grade_change_exceptional_user_note,
            style = Typography.Regular.large.copy(color = Color.shade3),
            highlightColor = Color.shade14.toArgb(),
            uriNavigator = uriNavigator,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.SIZE_16.size)
        )
    }
}

/**
 * Dialog for common users, with a single close button. The caller must dismiss the dialog from
 * onClickCloseButton, because nothing here hides it.
 */
@Composable
fun GradeChangeProhibitedCommonUserDialog(
    uriNavigator: UriNavigator,
    onClickCloseButton: () -> Unit
) {
    WideDialog {
        // The whole dialog column scrolls, so the title and buttons can still be reached when the
        // screen is shorter than the dialog's full content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.grade_change_prohibited_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.SIZE_24.size, vertical = Spacing.SIZE_16.size),
                style = Typography.Bold.large.copy(color = Color.shade2)
            )

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color.shade5
            )

            // The 418.dp cap is set before the scroll modifier. The parent Column also scrolls
            // vertically, so without this cap the middle area would be measured with unbounded
            // height. With it, only this part scrolls, and the title, dividers and button stay
            // outside it.
            Column(
                modifier = Modifier
                    .heightIn(max = 418.dp)
                    .fillMaxWidth()
                    .verticalScrollWithScrollbar(
                        state = rememberScrollState(),
                        padding = PaddingValues(vertical = Spacing.SIZE_16.size)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Passing true shows the extra title and message at the end of the shared
                // explanation, which happens only in this dialog.
                CommonUserBox(uriNavigator)
                GradeChangeUnnecessaryExplanation(true)
            }

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color.shade5
            )

            // The padding is on the button itself, so there is 16 of space on every side of it
            // inside the dialog.
            MainButton.SecondaryFilled.Small(
                label = stringResource(R.string.grade_change_common_user_close_button),
                onClick = onClickCloseButton,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.SIZE_16.size)
            )
        }
    }
}

/**
 * Dialog for exceptional users, with two actions. onClickPositiveButton and onClickCloseButton are
 * separate callbacks, and the caller decides what each does, including whether the dialog closes.
 */
@Composable
fun GradeChangeProhibitedExceptionalUserDialog(
    uriNavigator: UriNavigator,
    onClickPositiveButton: () -> Unit,
    onClickCloseButton: () -> Unit
) {
    WideDialog {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.grade_change_prohibited_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.SIZE_24.size, vertical = Spacing.SIZE_16.size),
                style = Typography.Bold.large.copy(color = Color.shade2)
            )

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color.shade5
            )

            Column(
                modifier = Modifier
                    .heightIn(max = 418.dp)
                    .fillMaxWidth()
                    .verticalScrollWithScrollbar(
                        state = rememberScrollState(),
                        padding = PaddingValues(vertical = Spacing.SIZE_16.size)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This dialog has its own box with bullet points and a note. It passes false so
                // the shared explanation leaves out its extra section.
                ExceptionalUserBox(uriNavigator)
                GradeChangeUnnecessaryExplanation(false)
            }

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color.shade5
            )

            // The buttons sit in their own padded Column, so both share the same 16 inset. The
            // positive button comes first and the close button sits under it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(Spacing.SIZE_16.size),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The bottom padding of SIZE_12 is what separates the positive button from the
                // close button below it.
                MainButton.Primary.Small(
                    label = stringResource(R.string.grade_change_exceptional_user_positive_button),
                    onClick = onClickPositiveButton,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Spacing.SIZE_12.size),
                )
                MainButton.SecondaryFilled.Small(
                    label = stringResource(R.string.grade_change_exceptional_user_close_button),
                    onClick = onClickCloseButton,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Draws one bullet point: a bold "・" glyph, and beside it a heading and body taken from the two
 * string resource IDs. It must be called from a composable because it resolves those IDs with
 * stringResource.
 */
@Composable
private fun GradeChangeProhibitedExplanationPoint(
    titleId: Int,
    bodyId: Int
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The bullet is measured first in the Row with no width modifier, so it takes only the
        // width of its glyph.
        Text(
            text = "・",
            style = Typography.Bold.small.copy(color = Color.shade2)
        )
        // The Column comes after the bullet, so its fillMaxWidth texts fill only the width left
        // beside the bullet, and long lines wrap under the heading instead of under the glyph.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(titleId),
                modifier = Modifier.fillMaxWidth(),
                style = Typography.Bold.small.copy(color = Color.shade2)
            )
            Text(
                text = stringResource(bodyId),
                modifier = Modifier.fillMaxWidth(),
                style = Typography.Regular.large.copy(color = Color.shade2)
            )
        }
    }
}

/**
 * Shared panel shown in both dialogs: a centered title, a subtitle, a message and a sample image.
 * When showExtraExplanation is true, an extra title and message are added after the image; when it
 * is false, the panel ends at the image.
 */
@Composable
private fun GradeChangeUnnecessaryExplanation(showExtraExplanation: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.SIZE_16.size)
            .clipToRadius(Radius.SIZE_8)
            .background(Color.shade7),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.SIZE_16.size, vertical = Spacing.SIZE_24.size),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.grade_change_unnecessary_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.SIZE_16.size),
                style = Typography.Bold.large.copy(color = Color.shade11, textAlign = TextAlign.Center)
            )
            Text(
                text = stringResource(R.string.grade_change_unnecessary_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.SIZE_8.size),
                style = Typography.Bold.small.copy(color = Color.shade2)
            )
            Text(
                text = stringResource(R.string.grade_change_unnecessary_message),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.SIZE_16.size),
                style = Typography.Regular.large.copy(color = Color.shade2)
            )
            // The image is clipped to the same SIZE_8 radius as the panel, so its corners match
            // the panel's rounded background.
            Image(
                painter = painterResource(id = R.drawable.grade_change_unnecessary_sample),
                contentDescription = "学年変更不要なサンプル画像",
                modifier = Modifier
                    .fillMaxWidth()
                    .clipToRadius(Radius.SIZE_8),
                contentScale = ContentScale.FillHeight
            )
            // The extra title's top padding of SIZE_16 makes the gap after the image. The image
            // has no bottom padding of its own, so this padding is needed only when the extra
            // block is shown.
            if (showExtraExplanation) {
                Text(
                    text = stringResource(R.string.grade_change_unnecessary_extra_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.SIZE_16.size, bottom = Spacing.SIZE_8.size),
                    style = Typography.Bold.small.copy(color = Color.shade2)
                )
                Text(
                    text = stringResource(R.string.grade_change_unnecessary_extra_message),
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = Typography.Regular.large.copy(color = Color.shade2)
                )
            }
        }
    }
}

/**
 * Preview of the exceptional-user dialog. Both button callbacks are empty lambdas, and the
 * UriNavigator comes in as a parameter.
 */
@Composable
@Preview
private fun GradeChangeProhibitedDialogExceptionalUserPreview(
    uriNavigator: UriNavigator
) {
    GradeChangeProhibitedExceptionalUserDialog(
        onClickPositiveButton = {},
        onClickCloseButton = {},
        uriNavigator = uriNavigator
    )
}

/**
 * Preview of the common-user dialog, with an empty close callback and the UriNavigator passed in
 * as a parameter.
 */
@Composable
@Preview
private fun GradeChangeProhibitedDialogPreview(
    uriNavigator: UriNavigator
) {
    GradeChangeProhibitedCommonUserDialog(
        onClickCloseButton = {},
        uriNavigator = uriNavigator
    )
}
