/*
 * Builds the profile screen's rows from Compose primitives: label and value rows, a two-line value
 * row, a text input with a title, a section header bar and a single-line tappable text row. The
 * value rows place the label at the start and the value at the end with SpaceBetween, and show a
 * chevron icon only when enabled is true. simpleInfoRow attaches click handling through
 * Modifier.ifClickable, so it reacts to taps only when onClick is non-null. inputView keeps no
 * text of its own and shows whatever value the caller passes in.
 */
package com.meldenor.school.assignment.students.mypage.profile.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography

/**
 * The enabled flag only decides whether the chevron appears, and only onClick decides whether the
 * row reacts to taps. For example, value = null, enabled = true and onClick = null shows the
 * not_set string in shade4 with a chevron, but the row gets no ripple and ignores taps.
 */
@Composable
internal fun simpleInfoRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String?,
    color: androidx.compose.ui.graphics.Color = Color.shade2,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // remember keeps one interaction source across recompositions. It is only used when
    // ifClickable actually adds clickable.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // clickable is applied before padding, so the ripple and touch area cover the padded 16dp
    // border as well as the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .ifClickable(
                mutableInteractionSource = interactionSource,
                indication = ripple(),
                onClick = onClick,
            )
            .padding(Spacing.SIZE_16.size),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The end padding keeps at least 16dp between the label and the value when a long value
        // pushes against it.
        Text(
            modifier = Modifier.padding(end = Spacing.SIZE_16.size),
            text = label,
            style = Typography.Regular.textStyle().copy(
                color = Color.shade3,
            ),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The value is capped at 200dp wide with no line limit, so longer text wraps and
            // TextAlign.End keeps every line flush right.
            Text(
                modifier = Modifier
                    .widthIn(max = 200.dp),
                text = value ?: stringResource(id = R.string.not_set),
                style = Typography.Regular.textStyle().copy(
                    color = if (value == null) Color.shade4 else color,
                    textAlign = TextAlign.End,
                ),
            )
            // The 8dp spacer is added only together with the chevron, so rows without it end their
            // value at the row padding.
            if (enabled) {
                Spacer(Modifier.size(8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = Color.shade4,
                )
            }
        }
    }
}

/**
 * Both value and detail are non-null here, so there is no not_set fallback. The row also paints
 * its own white background.
 */
@Composable
internal fun infoWithTwoLinesRow(
    label: String,
    value: String,
    detail: String,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Unlike simpleInfoRow, this row is always clickable. With a null onClick a tap still shows
    // the ripple but does nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.white)
            .clickable {
                onClick?.invoke()
            }
            .padding(Spacing.SIZE_16.size),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Unlike simpleInfoRow, the label has no end padding, so a long label can sit directly
        // against the value column.
        Text(
            text = label,
            style = Typography.Regular.textStyle().copy(
                color = Color.shade3,
            ),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The value and detail are stacked and right-aligned, so both end flush against the
            // chevron or the row edge.
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = value,
                    style = Typography.Regular.textStyle().copy(
                        color = Color.shade2,
                    ),
                )
                // The detail line sits below the value in the secondary text style, aligned to the
                // same end edge.
                Text(
                    text = detail,
                    style = Typography.Regular.secondaryTextStyle().copy(
                        color = Color.shade3,
                    ),
                )
            }
            if (enabled) {
                Spacer(Modifier.size(8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = Color.shade4,
                )
            }
        }
    }
}

/**
 * isError sets both indicator colours to shade25, whatever the focus state. Without an error the
 * indicator is shade14 when focused and shade4 when unfocused. The container stays transparent
 * either way.
 */
@Composable
fun inputView(
    modifier: Modifier,
    title: String,
    value: String,
    isError: Boolean = false,
    updateValue: (String) -> Unit,
) {
    // The caller's modifier applies to the whole column. The title is padded on the start, top and
    // end, and the field is padded on both sides, so neither adds bottom spacing.
    Column(modifier = modifier) {
        Text(
            modifier = Modifier.padding(
                start = Spacing.SIZE_16.size,
                top = Spacing.SIZE_16.size,
                end = Spacing.SIZE_16.size,
            ),
            text = title,
            style = Typography.Regular.textStyle().copy(
                color = Color.shade3,
            ),
        )

        // These options ask for a plain text keyboard with the default IME action. Because
        // singleLine is true, the field does not insert line breaks from the keyboard.
        val keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Default,
        )
        val textFieldColor = TextFieldDefaults.colors(
            focusedContainerColor = Color.transparent,
            unfocusedContainerColor = Color.transparent,
            cursorColor = Color.shade11,
            focusedIndicatorColor = if (isError) {
                Color.shade25
            } else {
                Color.shade14
            },
            unfocusedIndicatorColor = if (isError) {
                Color.shade25
            } else {
                Color.shade4
            },
        )
        // The field shows only the value passed in. The caller must feed each updateValue
        // result back as value, or typed text won't appear.
        TextField(
            value = value,
            onValueChange = { newValue ->
                updateValue.invoke(newValue)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.SIZE_16.size),
            textStyle = Typography.Regular.textStyle().copy(
                color = Color.shade2,
            ),
            keyboardOptions = keyboardOptions,
            singleLine = true,
            colors = textFieldColor,
        )
    }
}

/**
 * Draws a full-width shade7 bar with bold shade2 text inside, padded 16dp on each side and 8dp
 * above and below. It holds no state.
 */
@Composable
internal fun stickyHeader(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.shade7)
            .padding(
                horizontal = Spacing.SIZE_16.size,
                vertical = Spacing.SIZE_8.size
            ),
    ) {
        Text(
            text = text,
            style = Typography.Bold.textStyle().copy(color = Color.shade2)
        )
    }
}

/**
 * The column fills the width with a white background, but only the padded text itself reacts to
 * taps, not the empty space to its right.
 */
@Composable
internal fun ClickableTextInfoRow(
    label: String,
    onClick: () -> Unit,
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(Color.white)) {
        // ClickableText passes the tapped character offset to its callback. Here the offset is
        // dropped, so a tap anywhere on the label triggers the same onClick. Labels longer than
        // one line are cut off with an ellipsis.
        ClickableText(
            text = AnnotatedString(label),
            modifier = Modifier.padding(Spacing.SIZE_16.size),
            style = Typography.Regular.textStyle()
                .copy(color = Color.shade15),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onClick = { onClick() },
        )
    }
}

// Adds click handling only when a callback is given.
internal fun Modifier.ifClickable(
    mutableInteractionSource: MutableInteractionSource,
    indication: Indication,
    onClick: (() -> Unit)?,
) = (
    if (onClick != null) {
        clickable(
            interactionSource = mutableInteractionSource,
            indication = indication,
            onClick = {
                onClick()
            },
        )
    } else {
        // With a null callback the modifier is returned unchanged. The row then gets no ripple and
        // no click semantics at all, and the interaction source and indication go unused.
        this
    }
    )
