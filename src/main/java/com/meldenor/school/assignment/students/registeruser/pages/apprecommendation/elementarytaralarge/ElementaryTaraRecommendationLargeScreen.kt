package com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytaralarge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography

/**
 * ElementaryTaraRecommendation screen for large displays
 */
@Composable
fun ElementaryTaraRecommendationLargeScreen(
    onClickDetailLink: () -> Unit,
    onClickOpenApp: () -> Unit,
) {
    // The large-screen entry only delegates to the shared body and passes both callbacks through
    // unchanged.
    ElementaryTaraRecommendationScreenBody(
        onClickDetailLink = onClickDetailLink,
        onClickOpenApp = onClickOpenApp,
    )
}

/**
 * Body of the screen
 */
@Composable
private fun ElementaryTaraRecommendationScreenBody(
    onClickDetailLink: () -> Unit,
    onClickOpenApp: () -> Unit,
) {
    // Background comes before padding so the shade also fills the horizontal inset. Padding comes
    // before verticalScroll so the scrolling content stays inside that inset while the background
    // stays put.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.shade7)
            .padding(horizontal = Spacing.SIZE_16.size)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.elementary_tara_recommendation_title),
            style = Typography.Bold.textStyle.copy(
                color = Color.shade2,
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier.padding(
                top = Spacing.SIZE_16.size,
            )
        )
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.img_elementary_tara_recommendation),
            contentDescription = null,
            modifier = Modifier.padding(vertical = Spacing.SIZE_40.size)
        )
        Text(
            text = stringResource(id = R.string.elementary_tara_recommendation_description),
            style = Typography.Regular.textStyle.copy(
                color = Color.shade2,
                textAlign = TextAlign.Center,
            ),
        )
        Text(
            text = stringResource(id = R.string.elementary_tara_recommendation_sub_description),
            style = Typography.Regular.altTextStyle.copy(
                color = Color.shade2,
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier.padding(top = Spacing.SIZE_24.size)
        )
        // Empty PaddingValues remove the button's default inner padding, so the link adds no extra
        // gap around its text below the sub description.
        TextButton(
            onClick = { onClickDetailLink() },
            contentPadding = PaddingValues(),
        ) {
            Text(
                text = stringResource(id = R.string.elementary_tara_recommendation_detail_link),
                style = Typography.Regular.textStyle.copy(
                    color = Color.royalBlue,
                    textAlign = TextAlign.Center,
                ),
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // fillMaxWidth spans only the column's padded width, not the screen edges. The Box's own
        // padding leaves a white band around the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.white)
                .padding(Spacing.SIZE_16.size),
            contentAlignment = Alignment.Center
        ) {
            MainButton.Primary.Medium(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(id = R.string.elementary_tara_recommendation_open_app),
                onClick = { onClickOpenApp() },
            )
        }
    }
}

@Preview
@Composable
private fun ElementaryTaraRecommendationScreenPreview() {
    // The preview renders the body directly with no-op callbacks, so taps on the link or the
    // button do nothing.
    ElementaryTaraRecommendationScreenBody(
        onClickDetailLink = {
        },
        onClickOpenApp = {
        },
    )
}
