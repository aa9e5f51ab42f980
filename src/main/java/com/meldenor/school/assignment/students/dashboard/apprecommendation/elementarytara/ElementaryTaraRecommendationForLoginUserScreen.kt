/*
 * Builds the recommendation screen shown to a logged-in user: a heading, an image, explanatory
 * text, a detail link, two main action buttons, a restore-purchase link, the signed-in username
 * and a logout button. The public composable wraps everything in a Scaffold with a centered app
 * bar and picks one of two private body layouts from isLargeScreen. Both bodies receive the
 * Scaffold's inner padding and the same five callbacks, and keep no state apart from their scroll
 * position. Every user action goes straight to a caller-supplied lambda, so navigation and
 * purchase handling happen outside this screen.
 */
package com.meldenor.school.assignment.students.dashboard.apprecommendation.elementarytara

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton as MaterialTextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.AnnotatedClickableText
import com.meldenor.school.assignment.core.ui.compose.SpannableText
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.component.buttons.TextButton
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalSpacer
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography

/**
 * Renders the large layout with empty actions. The five trailing lambdas are positional, so they
 * fill onClickDetailLink through onClickLogout in declaration order. Reordering the screen's
 * parameters would silently rewire them here and in the other preview.
 */
@Preview
@Composable
private fun ElementaryTaraRecommendationLargeScreenPreview() {
    ElementaryTaraRecommendationForLoginUserScreen(
        username = "username",
        displayName = "display_name",
        isLargeScreen = true,
        {},
        {},
        {},
        {},
        {})
}

/**
 * Compact-layout counterpart of the preview above, with the same positional mapping of the five
 * empty lambdas.
 */
@Preview
@Composable
private fun ElementaryTaraRecommendationScreenPreview() {
    ElementaryTaraRecommendationForLoginUserScreen(
        username = "username",
        displayName = "display_name",
        isLargeScreen = false,
        {},
        {},
        {},
        {},
        {}
    )
}

/**
 * The caller chooses the layout through isLargeScreen; nothing here measures the window. The same
 * five callbacks are passed unchanged to whichever body is chosen, so a click in either layout
 * reaches the same lambda.
 */
@Composable
fun ElementaryTaraRecommendationForLoginUserScreen(
    username: String,
    displayName: String?,
    isLargeScreen: Boolean,
    onClickDetailLink: () -> Unit,
    onClickHowToUse: () -> Unit,
    onClickContinue: () -> Unit,
    onClickRestorePurchase: () -> Unit,
    onClickLogout: () -> Unit,
) {
    // The content lambda receives PaddingValues that account for the top bar. Each body must apply
    // them first, or its content would be drawn underneath the app bar.
    Scaffold(topBar = {
        // Without a display name the title stays empty
        AppBar.Centered(
            title = displayName?.let { stringResource(R.string.tara_recommendation_app_bar_title, it) } ?: ""
        )
    }) { values ->

        if (isLargeScreen) {
            // Large variant: centered text, "_large" strings for the heading, subtitle and
            // how-to-use label, and slightly tighter spacing.
            ElementaryTaraRecommendationLargeForLoginUserScreenBody(
                values = values,
                username = username,
                onClickDetailLink = onClickDetailLink,
                onClickHowToUse = onClickHowToUse,
                onClickContinue = onClickContinue,
                onClickRestorePurchase = onClickRestorePurchase,
                onClickLogout = onClickLogout
            )
        } else {
            // Compact variant: start-aligned body text and the default strings.
            ElementaryTaraRecommendationForLoginUserScreenBody(
                values = values,
                username = username,
                onClickDetailLink = onClickDetailLink,
                onClickHowToUse = onClickHowToUse,
                onClickContinue = onClickContinue,
                onClickRestorePurchase = onClickRestorePurchase,
                onClickLogout = onClickLogout
            )
        }
    }
}

/**
 * Compact layout. An outer scrolling column holds an inner column with 16 horizontal padding for
 * the main content. The spacer and the logout button sit outside that inner column. Any change to
 * the shared parts must also be made in the large body, which repeats this structure.
 */
@Composable
private fun ElementaryTaraRecommendationForLoginUserScreenBody(
    values: PaddingValues,
    username: String,
    onClickDetailLink: () -> Unit,
    onClickHowToUse: () -> Unit,
    onClickContinue: () -> Unit,
    onClickRestorePurchase: () -> Unit,
    onClickLogout: () -> Unit,
) {
    // Modifier order matters. The scaffold padding comes first, so the white background and the
    // scroll area start below the app bar. The background comes before verticalScroll, so it fills
    // the viewport instead of moving with the content.
    Column(
        modifier = Modifier
            .padding(values)
            .fillMaxSize()
            .background(Color.white)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The horizontal 16 padding applies only to the content inside this column, not to the
        // logout button below it.
        Column(
            modifier = Modifier
                .padding(horizontal = Spacing.SIZE_16.size),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // In the compact layout the heading is start-aligned and sits 32 below the top. The
            // large layout uses 24 and centers it.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.SIZE_32.size),
                text = stringResource(R.string.tara_recommendation_heading),
                style = Typography.Bold.style.copy(
                    color = Color.shade2,
                    textAlign = TextAlign.Start
                )
            )

            // A null contentDescription marks the image as decorative for accessibility services.
            // The padding is 48 above and below, against 40 in the large layout.
            Image(
                painter = painterResource(R.drawable.tara_recommendation_image),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = Spacing.SIZE_48.size)
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.tara_recommendation_subtitle),
                style = Typography.Bold.subtitleStyle.copy(
                    color = Color.shade2,
                    textAlign = TextAlign.Start,
                )
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.SIZE_10.size),
                text = stringResource(R.string.tara_recommendation_description),
                style = Typography.Regular.style.copy(
                    color = Color.shade2,
                    textAlign = TextAlign.Start,
                )
            )

            // Zero content padding removes the button's inner padding around the link label. The
            // label uses the default Text style rather than the shade2 token styles used
            // elsewhere.
            MaterialTextButton(
                onClick = onClickDetailLink,
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(stringResource(R.string.tara_recommendation_detail_link))
            }

            // verticalSpacer takes the Spacing token itself, not its .size value as the padding
            // modifiers do.
            verticalSpacer(Spacing.SIZE_16)

            MainButton.Primary.Medium(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.tara_recommendation_how_to_use),
                onClick = onClickHowToUse

            )

            verticalSpacer(Spacing.SIZE_16)

            MainButton.SecondaryFilled.Medium(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.tara_recommendation_continue),
                onClick = onClickContinue
            )

            // The message and the link text come from separate string resources. Both use the
            // caption style in shade2, and the underline is the only visual difference on the
            // link. A click on the link is forwarded to onClickRestorePurchase.
            AnnotatedClickableText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.SIZE_32.size),
                fullText = SpannableText(
                    text = stringResource(R.string.tara_recommendation_restore_purchase_message),
                    style = Typography.Regular.captionStyle.toSpanStyle().copy(
                        color = Color.shade2
                    )
                ),
                clickableTexts = listOf(
                    SpannableText(
                        text = stringResource(R.string.tara_recommendation_restore_purchase_link),
                        style = Typography.Regular.captionStyle.toSpanStyle().copy(
                            color = Color.shade2,
                            textDecoration = TextDecoration.Underline
                        ),
                    )
                ),
                onClick = {
                    onClickRestorePurchase()
                }
            )

            // The username is formatted into the string resource, for example "username" from the
            // previews. This caption is centered, while the body text above is start-aligned.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.SIZE_16.size),
                text = stringResource(R.string.tara_recommendation_logged_in_username, username),
                style = Typography.Regular.captionStyle.copy(
                    color = Color.shade2,
                    textAlign = TextAlign.Center
                )
            )
        }

        // This spacer sits outside the inner column and puts 24 between the username caption and
        // the logout button.
        verticalSpacer(Spacing.SIZE_24)

        // The button has no fillMaxWidth, so its width follows its label, and the outer column's
        // horizontal alignment centers it.
        TextButton.Primary.Medium(
            label = stringResource(R.string.logout),
            onClick = onClickLogout
        )
    }
}

/**
 * Large layout, identical in structure to the compact body. It differs in using the "_large"
 * heading, subtitle and how-to-use strings, centered text, top padding of 24 and 8 instead of 32
 * and 10, and image padding of 40 instead of 48. The restore link and the username caption are not
 * stretched to full width.
 */
@Composable
private fun ElementaryTaraRecommendationLargeForLoginUserScreenBody(
    values: PaddingValues,
    username: String,
    onClickDetailLink: () -> Unit,
    onClickHowToUse: () -> Unit,
    onClickContinue: () -> Unit,
    onClickRestorePurchase: () -> Unit,
    onClickLogout: () -> Unit,
) {
    // Same modifier chain as the compact body: the scaffold inset first, then a viewport-sized
    // white background, then scrolling.
    Column(
        modifier = Modifier
            .padding(values)
            .fillMaxSize()
            .background(Color.white)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = Spacing.SIZE_16.size),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This heading uses its own "_large" string and is centered, unlike the start-aligned
            // compact heading.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.SIZE_24.size),
                text = stringResource(R.string.tara_recommendation_heading_large),
                style = Typography.Bold.style.copy(
                    color = Color.shade2,
                    textAlign = TextAlign.Center
                )
            )

            // The image padding is 40 above and below here.
            Image(
                painter = painterResource(R.drawable.tara_recommendation_image),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = Spacing.SIZE_40.size)
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.tara_recommendation_subtitle_large),
                style = Typography.Bold.subtitleStyle.copy(
                    color = Color.shade2,
                    textAlign = TextAlign.Center,
                )
            )

            // The description reuses the compact string, with a top padding of 8 instead of 10.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.SIZE_8.size),
                text = stringResource(R.string.tara_recommendation_description),
                style = Typography.Regular.style.copy(
                    color = Color.shade2,
                    textAlign = TextAlign.Center,
                )
            )

            MaterialTextButton(
                onClick = onClickDetailLink,
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(stringResource(R.string.tara_recommendation_detail_link))
            }

            verticalSpacer(Spacing.SIZE_16)

            // This label comes from the "_large" how-to-use string, while the continue button
            // below shares its string with the compact layout.
            MainButton.Primary.Medium(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.tara_recommendation_how_to_use_large),
                onClick = onClickHowToUse

            )

            verticalSpacer(Spacing.SIZE_16)

            MainButton.SecondaryFilled.Medium(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.tara_recommendation_continue),
                onClick = onClickContinue
            )

            // Without fillMaxWidth the text takes its own width, so the column's
            // CenterHorizontally alignment centers it.
            AnnotatedClickableText(
                modifier = Modifier
                    .padding(top = Spacing.SIZE_32.size),
                fullText = SpannableText(
                    text = stringResource(R.string.tara_recommendation_restore_purchase_message),
                    style = Typography.Regular.captionStyle.toSpanStyle().copy(
                        color = Color.shade2
                    )
                ),
                clickableTexts = listOf(
                    SpannableText(
                        text = stringResource(R.string.tara_recommendation_restore_purchase_link),
                        style = Typography.Regular.captionStyle.toSpanStyle().copy(
                            color = Color.shade2,
                            textDecoration = TextDecoration.Underline
                        ),
                    )
                ),
                onClick = {
                    onClickRestorePurchase()
                }
            )

            // This caption is not full width either, so TextAlign.Center only changes how wrapped
            // lines are aligned; the column itself centers the caption block.
            Text(
                modifier = Modifier
                    .padding(top = Spacing.SIZE_16.size),
                text = stringResource(R.string.tara_recommendation_logged_in_username, username),
                style = Typography.Regular.captionStyle.copy(
                    color = Color.shade2,
                    textAlign = TextAlign.Center
                )
            )
        }

        verticalSpacer(Spacing.SIZE_24)

        // Same logout button as in the compact layout, centered by the outer column and placed
        // outside the inner padding.
        TextButton.Primary.Medium(
            label = stringResource(R.string.logout),
            onClick = onClickLogout
        )
    }
}
