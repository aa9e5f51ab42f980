/*
 * Draws the recommendation page as a full-height column. The title, illustration and description
 * sit centred near the top, and a white footer at the bottom holds a full-width install button.
 * The public composable only forwards the click callback to the private body, so the screen keeps
 * no state and leaves what a tap does to its caller, as the no-op preview shows.
 */
package com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.juniorhightara

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalSpacer
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography

@Composable
fun JuniorHighTaraRecommendationScreen(
    onClickInstallApp: () -> Unit
) {
    JuniorHighTaraRecommendationBody(onClickInstallApp = onClickInstallApp)
}

@Composable
private fun JuniorHighTaraRecommendationBody(
    onClickInstallApp: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.shade7),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only horizontal padding is set here; children are centred across the width while the
        // outer column stays Start-aligned.
        Column(
            modifier = Modifier.padding(horizontal = Spacing.SIZE_16.size),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The gap from the title to the illustration is the sum of three parts: SIZE_32 bottom
            // padding, a SIZE_16 spacer, then the image's SIZE_16 top padding, so 32 + 16 + 16 =
            // 64 units.
            Text(
                text = stringResource(id = R.string.tara_recommendation_title),
                modifier = Modifier.padding(vertical = Spacing.SIZE_32.size),
                style = Typography.Regular.title.copy(
                    color = Color.shade2,
                    textAlign = TextAlign.Center
                )
            )
            verticalSpacer(Spacing.SIZE_16)
            // A null contentDescription makes accessibility services treat the illustration as
            // decorative.
            Image(
                painter = painterResource(id = R.drawable.tara_recommendation_illustration),
                contentDescription = null,
                modifier = Modifier.padding(vertical = Spacing.SIZE_16.size)
            )
            verticalSpacer(Spacing.SIZE_16)
            // The same 16 + 16 + 32 = 64 stack separates the image from this description.
            Text(
                text = stringResource(id = R.string.tara_recommendation_description),
                modifier = Modifier.padding(vertical = Spacing.SIZE_32.size),
                style = Typography.Regular.body.copy(
                    color = Color.shade2,
                    textAlign = TextAlign.Center
                )
            )
        }
        // Weight 1 gives this spacer all the height left after the content above, which pushes the
        // footer to the bottom; with no height left it shrinks to zero.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        // The background is applied before the padding, so the white band includes the SIZE_16
        // inset around the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.white)
                .padding(Spacing.SIZE_16.size),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false
        ) {
            // Taps go straight to onClickInstallApp with no handling here.
            MainButton.Primary.Medium(
                modifier = Modifier
                    .fillMaxWidth(),
                label = stringResource(id = R.string.install_app),
                onClick = onClickInstallApp
            )
        }
    }
}

@Preview
@Composable
private fun JuniorHighTaraRecommendationScreenPreview() {
    JuniorHighTaraRecommendationScreen(
        onClickInstallApp = {}
    )
}
