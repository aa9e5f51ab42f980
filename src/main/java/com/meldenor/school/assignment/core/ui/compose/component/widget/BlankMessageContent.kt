package com.meldenor.school.assignment.core.ui.compose.component.widget

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.padding

/**
 * Represents a blank message layout with an image, title, description, and optional button.
 * The image is only shown in portrait orientation.
 *
 * @param modifier Modifier for this composable.
 * @param painter The [Painter] for the image.
 * @param title The title of the message.
 * @param description The description of the message.
 * @param buttonText Optional text for the action button.
 * @param onButtonClick Optional callback when the action button is clicked.
 */
@Composable
fun BlankMessageContent(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    description: String,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null
) {
    // Scrolling keeps the whole message reachable when it is taller than the screen, for example
    // in landscape or with large fonts.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.shade17)
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier already sits on the outer Box, so passing it again would apply
        // padding or sizing twice.
        BlankMessageInternal(
            modifier = Modifier,
            painter = painter,
            title = title,
            description = description,
            buttonText = buttonText,
            onButtonClick = onButtonClick
        )
    }
}

/**
 * Internal composable that renders the layout of the blank message.
 *
 * @param modifier Modifier to be applied to the content column.
 * @param painter The [Painter] for the image.
 * @param title The title string.
 * @param description The description string.
 * @param buttonText The text for the optional button.
 * @param onButtonClick The click handler for the optional button.
 */
@Composable
private fun BlankMessageInternal(
    modifier: Modifier,
    painter: Painter?,
    title: String?,
    description: String?,
    buttonText: String?,
    onButtonClick: (() -> Unit)?,
) {
    // One value serves as both the column padding and the gap before each item.
    val padding = Spacing.SIZE_16

    Column(
        modifier = modifier.padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only render the image if the device is in portrait mode.
        if (painter != null && LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // A fixed 180dp circle with a white fill behind it. A null contentDescription marks it
            // decorative for accessibility services.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(180.dp, 180.dp)
                    .clip(CircleShape)
                    .background(color = Color.white)
            )
        }

        // Each item adds its spacer before itself. When the image is hidden, the title still gets
        // a gap on top of the column padding. BlankMessageContent never passes a null title or
        // description, so these branches always render from there.
        title?.let { text ->
            verticalSpacer(padding)
            Text(
                text = text,
                style = Typography.Bold.title.copy(color = Color.white)
            )
        }

        // Only the description is centre-aligned. A title that wraps keeps the default text
        // alignment.
        description?.let { text ->
            verticalSpacer(padding)
            Text(
                text = text,
                style = Typography.Regular.body.copy(color = Color.white, textAlign = TextAlign.Center)
            )
        }

        // The button needs both a label and a handler. Supplying only one shows nothing.
        if (buttonText != null && onButtonClick != null) {
            verticalSpacer(padding)
            MainButton.Secondary.Medium(
                label = buttonText,
                onClick = onButtonClick
            )
        }
    }
}

@Preview
@Composable
private fun BlankMessageViewLandscapePreview() {
    BlankMessageContent(
        painter = painterResource(R.drawable.blank_message_image),
        title = "Title",
        description = "Description",
        buttonText = "ButtonText",
        onButtonClick = {}
    )
}

@Preview
@Composable
private fun BlankMessageViewPortraitPreview() {
    BlankMessageContent(
        modifier = Modifier,
        painter = painterResource(R.drawable.blank_message_image),
        title = "Title",
        description = "Description",
        buttonText = "ButtonText",
        onButtonClick = {}
    )
}
