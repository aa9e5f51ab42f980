/*
 * Builds a scrollable Compose screen for a logged-in user with a heading, an image, a description,
 * an install button, an optional hint, a continue button, a restore-purchase line, the username
 * and a logout button. The Screen function wraps the Body in a Scaffold whose app bar title comes
 * from the display name. It passes the Scaffold's content padding and every callback to the Body
 * unchanged. The only state held here is the scroll state the Body remembers, and each user action
 * goes straight to a caller-supplied lambda.
 */
package com.meldenor.school.assignment.students.dashboard.apprecommendation.juniorhightara

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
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
 * Entry point for the screen; the caller owns all state and reacts to the four callbacks, and the
 * only value read here that is not forwarded is displayName, which feeds the title.
 */
@Composable
fun JuniorHighTaraRecommendationForLoginUserScreen(
    username: String,
    displayName: String?,
    showHint: Boolean,
    onClickInstallApp: () -> Unit,
    onClickContinue: () -> Unit,
    onClickRestorePurchase: () -> Unit,
    onClickLogout: () -> Unit
) {
    // With displayName "display_name", the title is app_bar_title_with_name formatted with that
    // value; with a null displayName, let is skipped and the elvis operator gives an empty title.
    Scaffold(
        topBar = {
            @Suppress("MagicNumber")
            AppBar.Centered(
                title = displayName?.let { stringResource(id = R.string.app_bar_title_with_name, it) }
                    ?: ""
            )
        },
        content = { paddingValues ->
            JuniorHighTaraRecommendationForLoginUserBody(
                paddingValues = paddingValues,
                username = username,
                showHint = showHint,
                onClickInstallApp = onClickInstallApp,
                onClickContinue = onClickContinue,
                onClickRestorePurchase = onClickRestorePurchase,
                onClickLogout = onClickLogout,
            )
        },
    )
}

/**
 * Public so it can be composed without the Scaffold, but paddingValues must then be supplied by
 * the caller, such as PaddingValues(0.dp) when there are no bars.
 */
@Composable
fun JuniorHighTaraRecommendationForLoginUserBody(
    paddingValues: PaddingValues,
    username: String,
    showHint: Boolean,
    onClickInstallApp: () -> Unit,
    onClickContinue: () -> Unit,
    onClickRestorePurchase: () -> Unit,
    onClickLogout: () -> Unit
) {
    // Modifier order matters: the Scaffold padding is applied first, so the white background
    // starts inside the bar insets. fillMaxSize comes before verticalScroll, so the scroll
    // container is bounded to the screen while its content may grow taller and scroll.
    @Suppress("MagicNumber")
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(Color.white)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inner column adds 16 horizontal padding to everything except the logout button,
        // which sits outside it and is centred by the outer column's alignment.
        Column(
            modifier = Modifier
                .padding(horizontal = Spacing.SIZE_16.size),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.SIZE_56.size),
                text = stringResource(id = R.string.tara_recommendation_title),
                style = Typography.Bold.heading.copy(
                    textAlign = TextAlign.Center,
                    color = Color.shade2
                ),
            )

            verticalSpacer(Spacing.SIZE_24)

            // Fixed 64 dp square; contentDescription is null, so accessibility services skip the
            // image.
            Image(
                modifier = Modifier
                    .size(64.dp),
                painter = painterResource(id = R.drawable.img_tara_recommendation),
                contentDescription = null
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.SIZE_32.size),
                text = stringResource(id = R.string.tara_recommendation_description),
                style = Typography.Regular.body.copy(
                    textAlign = TextAlign.Start,
                    color = Color.shade2
                ),
            )

            verticalSpacer(Spacing.SIZE_24)

            // The button fills the padded width of the inner column, not the full screen width.
            MainButton.Primary.Medium(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(id = R.string.install_app),
                onClick = { onClickInstallApp() },
            )

            verticalSpacer(Spacing.SIZE_16)

            // When showHint is false, both the hint and its 16 bottom padding are dropped. The gap
            // between the install and continue buttons then becomes 16 + 8 = 24 instead of 16 +
            // hint height + 16 + 8.
            if (showHint) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Spacing.SIZE_16.size),
                    text = stringResource(id = R.string.tara_recommendation_hint),
                    style = Typography.Regular.bodySmall.copy(
                        textAlign = TextAlign.Start,
                        color = Color.shade2
                    ),
                )
            }

            // This spacer is always added, whatever the value of showHint.
            verticalSpacer(Spacing.SIZE_8)

            TextButton.Primary.Medium(
                label = stringResource(id = R.string.tara_recommendation_continue),
                onClick = { onClickContinue() }
            )

            // The whole message is drawn in shade3 caption style. The restore_purchase text is
            // given as the single clickable span with an underline, and onClick forwards to
            // onClickRestorePurchase.
            AnnotatedClickableText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.SIZE_48.size),
                fullText = SpannableText(
                    text = stringResource(id = R.string.restore_purchase_message),
                    style = Typography.Regular.caption.toSpanStyle().copy(color = Color.shade3)
                ),
                clickableTexts = listOf(
                    SpannableText(
                        text = stringResource(id = R.string.restore_purchase),
                        style = Typography.Regular.caption.toSpanStyle().copy(
                            color = Color.shade3,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
                onClick = { onClickRestorePurchase() }
            )

            // The username is inserted as the format argument of logged_in_username and shown
            // centred below the restore line.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.SIZE_16.size),
                text = stringResource(id = R.string.logged_in_username, username),
                style = Typography.Regular.caption.copy(
                    textAlign = TextAlign.Center,
                    color = Color.shade3
                ),
            )
        }

        // This spacer is in the outer column, so it separates the padded block from the logout
        // button without any horizontal inset.
        verticalSpacer(Spacing.SIZE_24)

        TextButton.Primary.Medium(
            label = stringResource(id = R.string.logout),
            onClick = { onClickLogout() }
        )
    }
}

/**
 * Uses a non-null displayName and showHint = true so the preview draws both the formatted title
 * and the hint branch. Every callback is a no-op.
 */
@Preview
@Composable
private fun JuniorHighTaraRecommendationForLoginUserScreenPreview() {
    JuniorHighTaraRecommendationForLoginUserScreen(
        username = "username",
        displayName = "display_name",
        showHint = true,
        onClickInstallApp = {},
        onClickContinue = {},
        onClickRestorePurchase = {},
        onClickLogout = {},
    )
}
