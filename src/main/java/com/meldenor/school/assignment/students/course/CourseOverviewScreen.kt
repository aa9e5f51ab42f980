/*
 * Renders a course overview from a view model. It shows one-time error events as toasts and
 * collects view state in a lifecycle-aware way, drawing the body only when that state is Contents.
 * The body lays out a title row with an optional buy-textbook link, then the description (falling
 * back to a string resource when it is null), then a presenter section that appears only when a
 * presenter name exists. The buy-textbook click goes up to the caller through onClickBuyTextbook
 * and is not handled here. A preview feeds sample Contents straight to the body and bypasses the
 * view model.
 */
package com.meldenor.school.assignment.students.course

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.rememberAsyncImagePainter

import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.padding
import com.meldenor.school.assignment.core.ui.compose.token.paddingEach
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect

@Composable
fun CourseOverviewScreen(viewModel: CourseOverviewViewModel, onClickBuyTextbook: () -> Unit) {
    // Read here in composable scope, so the event handler below uses this captured context rather
    // than reading the composition local itself.
    val context = LocalContext.current
    // The when covers only ShowErrorToast, which turns the event's resource id into a toast.
    viewModel.events.collectEventInLaunchedEffect { event ->
        when (event) {
            is CourseOverviewViewModel.ViewEvent.ShowErrorToast ->
                context.showResToast(event.messageRes)
        }
    }
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Copied into a plain local because a `by`-delegated property cannot be smart-cast, and the
    // check below needs a cast to Contents.
    val contentState = viewState
    // Any other state draws nothing at all, not even an empty column.
    if (contentState is CourseOverviewViewModel.ViewState.Contents) {
        CourseOverviewBody(contentState, onClickBuyTextbook)
    }
}

/**
 * Emits no container of its own, so the optional image and the row are placed directly into the
 * caller's Row, side by side. Only the icon-and-text row is clickable; the image is not.
 */
@Composable
private fun BuyTextBookContents(
    showImage: Boolean,
    onClick: () -> Unit
) {
    // showImage receives isTextbookInSale, so the decorative image only appears for a textbook on
    // sale, with 4-step end padding separating it from the link.
    if (showImage) Image(
        painterResource(id = R.drawable.courseIconSecondary),
        contentDescription = null,
        modifier = Modifier.paddingEach(end = Spacing.SIZE_4),
        contentScale = ContentScale.Crop,
    )
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            ImageVector.vectorResource(id = R.drawable.courseIconTertiary),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.shade14,
        )
        Text(
            text = stringResource(id = R.string.courseText03),
            modifier = Modifier.paddingEach(start = Spacing.SIZE_4),
            style = Typography.Bold.textStyle.copy(color = Color.shade14),
        )
    }
}

/**
 * Stacks the sections top to bottom at full width with 16-step padding and starts each one at the
 * left edge.
 */
@Composable
private fun CourseOverviewBody(
    contents: CourseOverviewViewModel.ViewState.Contents,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.SIZE_16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Course Overview + buy textbook
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.courseText04),
                style = Typography.Bold.textStyle.copy(color = Color.shade11),
            )
            // When shouldShowBuyTextbook is false, the row holds only the title and gets no
            // spacer.
            if (contents.shouldShowBuyTextbook) {
                // The weighted spacer takes all leftover width, which pushes the buy link to the
                // far end of the row.
                Spacer(modifier = Modifier.weight(1f))
                BuyTextBookContents(contents.isTextbookInSale, onClick)
            }
        }
        // Description
        Text(
            text = contents.courseOverviewUiModel.description ?: stringResource(id = R.string.courseText05),
            modifier = Modifier.paddingEach(top = Spacing.SIZE_12),
            style = Typography.Regular.textStyle.copy(color = Color.shade2),
        )
        // Presenter Information
        val presenterName = contents.courseOverviewUiModel.presenterName
        // The name is held in a local so that it smart-casts to a non-null String for the Text
        // below. A null name hides the whole section, including the picture, even when a picture
        // URL exists.
        if (presenterName != null) {
            Text(
                text = stringResource(id = R.string.courseText06),
                modifier = Modifier.paddingEach(top = Spacing.SIZE_12, bottom = Spacing.SIZE_12),
                style = Typography.Bold.textStyle.copy(color = Color.shade11),
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Loaded asynchronously through Coil, with the same drawable as both placeholder
                // and error image. The border is applied before the clip, so the ring sits outside
                // the clipped circle, while the white background is clipped and fills behind
                // transparent parts of the picture.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = contents.courseOverviewUiModel.presenterPictureUrl,
                        placeholder = painterResource(id = R.drawable.courseIconPrimary),
                        error = painterResource(id = R.drawable.courseIconPrimary),
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(56.dp)
                        .border(1.dp, Color.shade5, shape = CircleShape)
                        .clip(CircleShape)
                        .background(Color.white),
                    contentScale = ContentScale.Crop,
                )
                Text(
                    text = presenterName,
                    modifier = Modifier.paddingEach(start = Spacing.SIZE_12),
                    style = Typography.Bold.textStyle.copy(color = Color.shade2),
                )
            }
        }
    }
}

// region Previews
@Preview
@Composable
private fun CourseOverviewPreview() {
    // Sample data sets both flags to true, so the preview shows the buy link together with its
    // image. The picture URL is null.
    val uiModel = CourseOverviewUiModel(
        description = "短文の読解・英文解釈の講座です。\nまた、高２の基礎レベルを習得した人が、最後は日東駒専、" +
                "産近甲龍レベルの入試問題は確実に、できればGMARCHの入試基礎レベルまで到達することを目指す講座です。",
        presenterName = "先生 名前",
        presenterPictureUrl = null,
    )
    // An empty lambda stands in for the click, because the preview has no navigation to trigger.
    CourseOverviewBody(
        CourseOverviewViewModel.ViewState.Contents(
            courseOverviewUiModel = uiModel,
            shouldShowBuyTextbook = true,
            isTextbookInSale = true,
        ),
        {},
    )
}
// endregion
