/*
 * Renders a scrollable recommendation page that stacks a title, an illustration, a heading, a
 * description, a link-styled button and a white card of three QR code entries. The public entry
 * point hands its click callback to a private body, and the preview calls that same body. The
 * callback is the only behaviour: it runs when the link button is tapped. A shared helper builds
 * each QR entry as a labelled square tile above its image, and the card places two entries stacked
 * on the left and one on the right.
 */
package com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytara

import androidx.annotation.DrawableRes
import com.meldenor.school.assignment.core.ui.compose.token.paddingEach
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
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
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalSpacer
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.clipToRadius
import com.meldenor.school.assignment.core.ui.compose.token.padding

@Preview
@Composable
private fun ElementaryTaraRecommendationScreenPreview() {
    // The empty trailing lambda fills the click callback, so the preview renders the layout
    // without any navigation.
    ElementaryTaraRecommendationScreenBody {

    }
}

/**
 * Public entry point that forwards the callback unchanged, keeping the body private so the preview
 * and callers share one layout.
 */
@Composable
fun ElementaryTaraRecommendationScreen(onClickDetailLink: () -> Unit) {
    ElementaryTaraRecommendationScreenBody(onClickDetailLink)
}

@Composable
private fun ElementaryTaraRecommendationScreenBody(onClickDetailLink: () -> Unit) {
    // The background comes before the horizontal padding, so the shade fills the full width while
    // the content is inset by 16 on each side. The scroll modifier is applied after the padding,
    // so scrolling happens inside the inset area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.shade7)
            .padding(horizontal = Spacing.SIZE_16.size)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(id = R.string.tara_recommendation_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.SIZE_32.size),
            style = Typography.Bold.titleStyle().copy(
                color = Color.shade2, textAlign = TextAlign.Start
            )
        )

        Image(
            painter = painterResource(id = R.drawable.tara_recommendation_illustration),
            modifier = Modifier.padding(vertical = Spacing.SIZE_48.size),
            contentDescription = null
        )

        Text(
            text = stringResource(id = R.string.tara_recommendation_heading),
            modifier = Modifier.fillMaxWidth(),
            style = Typography.Bold.headingStyle().copy(
                color = Color.shade2, textAlign = TextAlign.Start
            )
        )

        Text(
            text = stringResource(id = R.string.tara_recommendation_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.SIZE_24.size),
            style = Typography.Regular.bodyStyle().copy(
                color = Color.shade2, textAlign = TextAlign.Start
            )
        )

        // An empty PaddingValues removes the button's default inner padding, so the underlined
        // caption hugs the button and reads like a text link.
        Button(
            onClick = { onClickDetailLink() },
            contentPadding = PaddingValues()
        ) {
            Text(
                text = stringResource(id = R.string.tara_recommendation_detail_link),
                style = Typography.Medium.captionStyle().copy(
                    color = Color.white,
                    textDecoration = TextDecoration.Underline
                )
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // Clipping comes before the background, so the white fill takes the rounded corners. The
        // card sets only vertical padding, and the Row below supplies the horizontal spacing.
        Column(
            modifier = Modifier
                .clipToRadius(Radius.SIZE_4)
                .background(color = Color.white)
                .padding(vertical = Spacing.SIZE_24.size),
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(id = R.string.tara_recommendation_qr_section_title),
                modifier = Modifier.fillMaxWidth(),
                style = Typography.Bold.subtitleStyle().copy(
                    color = Color.shade2, textAlign = TextAlign.Center
                )
            )

            // SpaceEvenly gives equal gaps to the left column and the right entry. The top padding
            // of 24 separates the entries from the section title.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .paddingEach(top = Spacing.SIZE_24),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // The two stacked entries share a 24 gap. Because the Row uses its default top
                // alignment, the single right entry lines up with the upper-left one.
                Column {
                    RenderQrCode(
                        titleRes = R.string.tara_recommendation_qr_top_left_label,
                        imageRes = R.drawable.tara_recommendation_qr_top_left,
                    )

                    verticalSpacer(Spacing.SIZE_24)

                    RenderQrCode(
                        titleRes = R.string.tara_recommendation_qr_bottom_left_label,
                        imageRes = R.drawable.tara_recommendation_qr_bottom_left,
                    )
                }

                RenderQrCode(
                    titleRes = R.string.tara_recommendation_qr_right_label,
                    imageRes = R.drawable.tara_recommendation_qr_right,
                )
            }
        }

        // Keeps a 16 gap below the card, so it does not touch the bottom edge when the page is
        // scrolled to the end.
        verticalSpacer(Spacing.SIZE_16)
    }
}

/**
 * Draws one QR entry. The label text sits in a 100 by 100 rounded tile, centred horizontally but
 * starting at the top. An 8 gap follows, then the QR image, also 100 by 100. Both resources are
 * passed as IDs, and the image is marked decorative with a null content description.
 */
@Composable
private fun RenderQrCode(
    @StringRes titleRes: Int,
    @DrawableRes imageRes: Int,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Clip, then background, then size: the rounded shade6 fill covers exactly the fixed 100
        // square, whatever the label length.
        Text(
            modifier = Modifier
                .clipToRadius(Radius.SIZE_8)
                .background(color = Color.shade6)
                .size(100.dp),
            text = stringResource(id = titleRes),
            style = Typography.Bold.cardTitleStyle().copy(
                color = Color.shade2, textAlign = TextAlign.Center
            )
        )


        verticalSpacer(Spacing.SIZE_8)

        Image(
            modifier = Modifier
                .size(100.dp),
            painter = painterResource(id = imageRes),
            contentDescription = null
        )
    }
}
