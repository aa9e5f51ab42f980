/*
 * Draws one news row as a Compose composable: a circular channel avatar on the left, then a column
 * with the title and a line holding the formatted send date and an optional icon. The caller
 * passes plain values and a click callback. The flags isRead, isFirst and isLast only change
 * styling, so the same item can sit at the top, middle or bottom of a grouped list. The preview
 * renders one read item that is both first and last.
 */
package com.meldenor.school.assignment.students.dashboard.news

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.meldenor.school.assignment.core.ui.compose.applyIf
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.padding
import com.meldenor.school.assignment.core.ui.compose.token.paddingEach
import com.meldenor.school.assignment.core.ui.util.DateFormatType
import com.meldenor.school.assignment.core.ui.util.formatDateTime
import com.meldenor.school.assignment.students.dashboard.R
import java.time.LocalDateTime

/**
 * Uses a null avatar and the current time, so the preview renders without network or stored data.
 */
@Preview
@Composable
private fun NewsItemPreview() {
    val date = LocalDateTime.now()
    NewsItem(
        title = "title",
        channelAvatar = null,
        sentAt = date,
        isRead = true,
        showIcon = true,
        isFirst = true,
        isLast = true,
    ) {}
}

@Composable
fun NewsItem(
    title: String,
    channelAvatar: String?,
    sentAt: LocalDateTime,
    isRead: Boolean,
    showIcon: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
    onClick: () -> Unit,
) {
    // Each item sets up its own MaterialTheme, while the colours and text styles below come from
    // the project's Color and Typography tokens.
    MaterialTheme {
        // Modifier order matters here. The clips handed to applyIf come before background, so the
        // fill gets rounded top corners for isFirst and rounded bottom corners for isLast, and a
        // single-item list gets both. Padding comes last, so the 16 spacing sits inside the
        // coloured area. Read items get the shade7 fill and unread ones white.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .applyIf(isFirst) { modifier ->
                    modifier.clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                }
                .applyIf(isLast) { modifier ->
                    modifier.clip(RoundedCornerShape(bottomStart = 4.dp, bottomEnd = 4.dp))
                }
                .background(if (isRead) Color.shade7 else Color.white)
                .padding(Spacing.SIZE_16),
        ) {
            // The shade5 circle is drawn before the clip, so a grey disc fills the 48 dp slot
            // behind the avatar. Crop fills the circle without stretching, and the border adds a 1
            // dp ring in the same shade.
            Image(
                painter = rememberAsyncImagePainter(model = channelAvatar),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.shade5, shape = CircleShape)
                    .clip(CircleShape)
                    .border(1.dp, Color.shade5, CircleShape),
                contentScale = ContentScale.Crop,
            )

            Column(
                modifier = Modifier.paddingEach(
                    start = Spacing.SIZE_16,
                ),
            ) {
                // Titles longer than three lines end in an ellipsis. Unread news is bold and read
                // news is regular, both in shade2.
                Text(
                    text = title,
                    modifier = Modifier,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = if (isRead) {
                        Typography.Regular.body.copy(
                            color = Color.shade2,
                        )
                    } else {
                        Typography.Bold.body.copy(
                            color = Color.shade2,
                        )
                    },
                )

                Row(
                    modifier = Modifier.paddingEach(
                        top = Spacing.SIZE_4,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The end padding keeps an 8 spacing gap between the date and the icon.
                    Text(
                        text = sentAt.formatDateTime(DateFormatType.yyyyMd_jp),
                        modifier = Modifier.paddingEach(
                            end = Spacing.SIZE_8,
                        ),
                        style = Typography.Regular.body.copy(color = Color.shade4),
                    )

                    // When showIcon is false the icon is left out of the composition, leaving only
                    // the date.
                    if (showIcon) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_news_icon),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                        )
                    }
                }
            }
        }
    }
}
