/*
 * Renders one news list row with a circular thumbnail loaded from a URL, a title with its send
 * date and an optional attachment icon, and a bookmark toggle at the right edge. WebdmItem builds
 * the row container and hands the middle column to Information and the right column to Bookmark.
 * All state comes in as parameters and taps go back out through the two callbacks, so the caller
 * owns the read, bookmark and dimmed flags. The four previews cover every combination of
 * bookmarked and dimmed.
 */
package com.meldenor.school.assignment.students.dashboard.news

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.meldenor.school.assignment.core.ui.compose.applyIf
import com.meldenor.school.assignment.core.ui.compose.component.widget.verticalSpacer
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.padding
import com.meldenor.school.assignment.core.ui.compose.token.paddingEach
import com.meldenor.school.assignment.core.ui.compose.token.paddingSymmetric
import com.meldenor.school.assignment.core.ui.util.DateFormatType
import com.meldenor.school.assignment.core.ui.util.formatDateTime
import com.meldenor.school.assignment.students.dashboard.R

import java.time.LocalDateTime

/**
 * isFirst and isLast only round the corners, so the caller must set them by the row's position for
 * consecutive rows to read as one card.
 */
@Composable
fun WebdmItem(
    title: String,
    imageUrl: String?,
    sentAt: LocalDateTime,
    isRead: Boolean,
    hasAttachment: Boolean,
    isBookmarked: Boolean,
    isBookmarkDimmed: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
    onClickItem: () -> Unit,
    onClickBookmark: () -> Unit,
) {
    MaterialTheme {
        // The row takes the tallest child's intrinsic height, but never less than 80dp. This gives
        // Bookmark's fillMaxHeight a bounded height to stretch to.
        val itemModifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 80.dp)
            .height(IntrinsicSize.Max)
            .clickable(onClick = onClickItem)
            .applyIf(isFirst) {
                // If both isFirst and isLast are true, as for a single-item list, both clips apply
                // and all four corners are rounded.
                it.clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
            }
            .applyIf(isLast) {
                it.clip(RoundedCornerShape(bottomStart = 4.dp, bottomEnd = 4.dp))
            }
            .background(
                color = if (isRead) {
                    // Read rows get the shaded background and unread rows stay white, which pairs
                    // with the bold or regular title weight chosen in Information.
                    Color.shade7
                } else {
                    Color.white
                },
            )

        Row(
            modifier = itemModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The padding comes before size, so the 48dp circle sits inside 16dp on each side.
            // That is 16 + 48 + 16 = 80dp in total, which matches the row's minimum height. The
            // shade5 circle is painted under the image, so it shows through wherever the loaded
            // image leaves the area uncovered.
            Image(
                painter = rememberAsyncImagePainter(imageUrl),
                contentDescription = null,
                modifier = Modifier
                    .padding(Spacing.SIZE_16)
                    .size(48.dp)
                    .background(
                        color = Color.shade5,
                        shape = CircleShape,
                    )
                    .clip(CircleShape)
                    .border(
                        width = 1.dp,
                        color = Color.shade5,
                        shape = CircleShape,
                    ),
                contentScale = ContentScale.Crop,
            )

            // weight(1f) gives this column only the width left after the image and the bookmark
            // are measured. Long titles therefore wrap inside it and cannot push the bookmark out
            // of the row.
            Information(
                modifier = Modifier
                    .weight(1f)
                    .paddingSymmetric(horizontal = Spacing.SIZE_4),
                text = title,
                isRead = isRead,
                sentAt = sentAt,
                hasAttachment = hasAttachment,
            )

            Bookmark(
                bookmarked = isBookmarked,
                dimmed = isBookmarkDimmed,
                onClick = onClickBookmark,
            )
        }
    }
}

@Composable
private fun Information(
    modifier: Modifier,
    text: String,
    isRead: Boolean,
    sentAt: LocalDateTime,
    hasAttachment: Boolean,
) {
    // Only the font weight depends on isRead; the colour is shade2 in both branches.
    val textStyle = if (isRead) {
        Typography.Regular
            .body()
            .copy(color = Color.shade2)
    } else {
        Typography.Bold
            .body()
            .copy(color = Color.shade2)
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // Titles longer than three lines are cut off and end in an ellipsis.
        Text(
            text = text,
            style = textStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )

        Row(
            modifier = Modifier
                .paddingEach(top = Spacing.SIZE_4),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 8dp end padding keeps the date apart from the attachment icon that may follow
            // it.
            Text(
                text = sentAt.formatDateTime(DateFormatType.yyyyMd_jp),
                modifier = Modifier
                    .paddingEach(end = Spacing.SIZE_8),
                style = Typography.Regular
                    .body()
                    .copy(color = Color.shade4),
            )

            // When there is no attachment, the row ends right after the date.
            if (hasAttachment) {
                Image(
                    painter = painterResource(R.drawable.ic_attachment),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
    }
}

@Composable
private fun Bookmark(
    bookmarked: Boolean,
    dimmed: Boolean,
    onClick: () -> Unit,
) {
    // Shown as active when exactly one of bookmarked and dimmed is set
    val isActive = bookmarked != dimmed

    // Because of the XOR above, a dimmed item shows the opposite icon of its bookmarked flag. For
    // example, bookmarked=false with dimmed=true gives the active icon.
    val iconRsc = if (isActive) {
        R.drawable.ic_bookmark_active
    } else {
        R.drawable.ic_bookmark_inactive
    }
    // Trace of the cases: not active gives shade4. Active and bookmarked can only mean
    // dimmed=false, which gives shade20. Active and not bookmarked can only mean dimmed=true,
    // which gives shade19.
    val color = when {
        !isActive -> Color.shade4
        bookmarked -> Color.shade20
        else -> Color.shade19
    }

    // The 0.3 alpha fades the icon and the label together. The click handler stays attached while
    // the item is dimmed. fillMaxHeight stretches the tap target over the full row height that the
    // parent's IntrinsicSize.Max makes available.
    Column(
        modifier = Modifier
            .applyIf(dimmed) { it.alpha(0.3f) }
            .clickable(onClick = onClick)
            .fillMaxHeight()
            .paddingSymmetric(
                vertical = Spacing.SIZE_16,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(iconRsc),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = color,
        )

        // The 4dp spacer separates the icon from its label.
        verticalSpacer(Spacing.SIZE_4)

        // The label reuses the icon's colour, so both always change together.
        Text(
            text = stringResource(id = R.string.bookmark),
            style = Typography.Bold
                .label()
                .copy(color = color),
        )
    }
}

@Preview
@Composable
private fun WebdmItemPreview(
    @PreviewParameter(LoremIpsum::class) title: String,
) {
    // The LoremIpsum parameter feeds a long title, which exercises the three-line ellipsis. With
    // both bookmarked and dimmed false, the icon shows as inactive in shade4.
    WebdmItem(
        title = title,
        imageUrl = null,
        sentAt = LocalDateTime.now(),
        isRead = true,
        hasAttachment = true,
        isBookmarked = false,
        isBookmarkDimmed = false,
        isFirst = true,
        isLast = true,
        onClickItem = {},
        onClickBookmark = {},
    )
}

@Preview
@Composable
private fun WebdmItemBookmarkedPreview() {
    // Bookmarked and not dimmed, so the active icon is drawn in shade20 at full opacity.
    WebdmItem(
        title = "title",
        imageUrl = null,
        sentAt = LocalDateTime.now(),
        isRead = true,
        hasAttachment = true,
        isBookmarked = true,
        isBookmarkDimmed = false,
        isFirst = true,
        isLast = true,
        onClickItem = {},
        onClickBookmark = {},
    )
}

@Preview
@Composable
private fun WebdmItemTogglingToTruePreview() {
    // Not bookmarked but dimmed, so the active icon is drawn in shade19 at 0.3 alpha.
    WebdmItem(
        title = "title",
        imageUrl = null,
        sentAt = LocalDateTime.now(),
        isRead = true,
        hasAttachment = true,
        isBookmarked = false,
        isBookmarkDimmed = true,
        isFirst = true,
        isLast = true,
        onClickItem = {},
        onClickBookmark = {},
    )
}

@Preview
@Composable
private fun WebdmItemTogglingToFalsePreview() {
    // Both flags are set, so the XOR is false and the inactive icon is drawn in shade4 at 0.3
    // alpha.
    WebdmItem(
        title = "title",
        imageUrl = null,
        sentAt = LocalDateTime.now(),
        isRead = true,
        hasAttachment = true,
        isBookmarked = true,
        isBookmarkDimmed = true,
        isFirst = true,
        isLast = true,
        onClickItem = {},
        onClickBookmark = {},
    )
}
