/*
 * Builds the app's styled Material 3 buttons as composable functions grouped by style (Primary,
 * Secondary, SecondaryFilled) and size (Medium, Small). Each public function chooses its style's
 * colors, an optional border, a fixed height and a width rule, then hands everything to the
 * private InnerMainButton. InnerMainButton draws the shared layout: an optional leading icon with
 * a single-line label centred over the full width. The colors come from the style object's own
 * colors() function, and each border is a BorderStroke kept in the style object and reused on
 * every call.
 */
package com.meldenor.school.assignment.core.ui.compose.component.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.meldenor.school.assignment.core.ui.compose.applyIf
import com.meldenor.school.assignment.core.ui.compose.token.Color as TokenColor
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Shadow
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.shadow

/**
 * This class represents Button that is used in app.
 *
 */
object MainButton {

    /**
     * Shared renderer behind every public button. The caller's modifier is extended with a 40 dp
     * minimum height, and the 4-size radius and 16-size horizontal padding are the same for all
     * styles. The icon tint falls back to the button's current content color, and the text
     * argument is used only as the icon's content description.
     */
    @Composable
    private fun InnerMainButton(
        modifier: Modifier = Modifier,
        label: String,
        colors: ButtonColors,
        @DrawableRes icon: Int? = null,
        text: String = "",
        color: Color? = null,
        border: BorderStroke?,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) {
        // A height set earlier in the modifier chain fixes the size before defaultMinSize runs, so
        // the 48 dp and 40 dp variants keep their own height rather than this 40 dp floor.
        Button(
            onClick = { onClick() },
            modifier = modifier.defaultMinSize(minHeight = 40.dp),
            enabled = enabled,
            shape = Radius.SIZE_4.shape,
            colors = colors,
            border = border,
            contentPadding = PaddingValues(horizontal = Spacing.SIZE_16.size),
        ) {
            // The icon box and the label box both fill the width and are stacked on top of each
            // other, not placed in a row. This keeps the label centred on the whole button whether
            // or not an icon is shown.
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {

                // When icon is null, no icon box is composed and only the label appears.
                icon?.let {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // With no color given, the tint takes LocalContentColor, which Button sets
                        // from the ButtonColors. The icon therefore follows the enabled or
                        // disabled content color.
                        Icon(
                            painter = painterResource(it),
                            contentDescription = text,
                            tint = color ?: LocalContentColor.current,
                        )
                    }
                }

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // maxLines = 1 keeps the label on a single line, so it cannot grow taller than
                    // the fixed button height.
                    Text(
                        text = label,
                        maxLines = 1,
                        style = Typography.Bold.labelStyle,
                    )
                }
            }
        }
    }

    /**
     * Filled dark-container style, with a shadow tied to the enabled flag and no border.
     */
    object Primary {

        @Composable
        private fun colors(): ButtonColors {
            // This function is composable because ButtonDefaults.buttonColors is. A disabled
            // button switches to shade6 container and shade4 content.
            return ButtonDefaults.buttonColors(
                containerColor = TokenColor.shade14,
                contentColor = TokenColor.white,
                disabledContainerColor = TokenColor.shade6,
                disabledContentColor = TokenColor.shade4,
            )
        }

        @Composable
        fun Medium(
            modifier: Modifier = Modifier,
            label: String,
            @DrawableRes icon: Int? = null,
            text: String = "",
            color: Color? = null,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            InnerMainButton(
                modifier = modifier
                    .applyIf(enabled) {
                        // The E2 shadow goes through applyIf with enabled as its condition, and it
                        // comes before the height and width modifiers in the chain.
                        it.shadow(Shadow.E2)
                    }
                    .height(48.dp)
                    .defaultMinSize(minWidth = ButtonWidth.Medium.compactWidth),
                label = label,
                colors = colors(),
                icon = icon,
                text = text,
                color = color,
                border = null,
                enabled = enabled,
                onClick = onClick,
            )
        }

        @Composable
        fun Small(
            modifier: Modifier = Modifier,
            label: String,
            @DrawableRes icon: Int? = null,
            text: String = "",
            color: Color? = null,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // The height is fixed at 40 dp and the width follows the content's intrinsic maximum,
            // with smallWidth as the default minimum. Primary.Medium, by contrast, has no
            // intrinsic width step.
            InnerMainButton(
                modifier = modifier
                    .applyIf(enabled) {
                        it.shadow(Shadow.E2)
                    }
                    .height(40.dp)
                    .defaultMinSize(minWidth = ButtonWidth.Small.smallWidth)
                    .width(IntrinsicSize.Max),
                label = label,
                colors = colors(),
                icon = icon,
                text = text,
                color = color,
                border = null,
                enabled = enabled,
                onClick = onClick,
            )
        }
    }

    object Secondary {

        /**
         * One stroke instance is created with the object and shared by every Secondary button.
         */
        private val border = BorderStroke(
            width = 1.dp,
            color = TokenColor.white,
        )

        @Composable
        private fun colors(): ButtonColors {
            // The transparent container lets the background show through, so the white border and
            // white content make up the whole visible button while it is enabled.
            return ButtonDefaults.buttonColors(
                containerColor = TokenColor.transparent,
                contentColor = TokenColor.white,
                disabledContainerColor = TokenColor.shade6,
                disabledContentColor = TokenColor.shade4,
            )
        }

        @Composable
        fun Medium(
            modifier: Modifier = Modifier,
            label: String,
            @DrawableRes icon: Int? = null,
            text: String = "",
            color: Color? = null,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // widthIn sets compactWidth as a hard minimum before the intrinsic width is applied. A
            // short label therefore still gives at least compactWidth, and a longer one widens the
            // button to fit.
            InnerMainButton(
                modifier = modifier
                    .height(48.dp)
                    .widthIn(min = ButtonWidth.Medium.compactWidth)
                    .width(IntrinsicSize.Max),
                label = label,
                colors = colors(),
                icon = icon,
                text = text,
                color = color,
                border = if (enabled) {
                    // The outline is dropped when disabled, so a disabled Secondary button shows
                    // only the shade6 container.
                    border
                } else {
                    null
                },
                enabled = enabled,
                onClick = onClick,
            )
        }
    }

    object SecondaryFilled {

        /**
         * A 1 dp shade5 outline, shared across calls, that frames the white container.
         */
        private val border = BorderStroke(
            width = 1.dp,
            color = TokenColor.shade5,
        )

        @Composable
        private fun colors(): ButtonColors {
            return ButtonDefaults.buttonColors(
                containerColor = TokenColor.white,
                contentColor = TokenColor.shade2,
                disabledContainerColor = TokenColor.shade6,
                disabledContentColor = TokenColor.shade4,
            )
        }

        @Composable
        fun Medium(
            modifier: Modifier = Modifier,
            label: String,
            @DrawableRes icon: Int? = null,
            text: String = "",
            color: Color? = null,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // This variant uses defaultMinSize rather than widthIn, so compactWidth is only a
            // default minimum that the parent's constraints can override. There is no intrinsic
            // width step and no shadow.
            InnerMainButton(
                modifier = modifier
                    .height(48.dp)
                    .defaultMinSize(minWidth = ButtonWidth.Medium.compactWidth),
                label = label,
                colors = colors(),
                icon = icon,
                text = text,
                color = color,
                border = if (enabled) {
                    border
                } else {
                    null
                },
                enabled = enabled,
                onClick = onClick,
            )
        }

        @Composable
        fun Small(
            modifier: Modifier = Modifier,
            label: String,
            @DrawableRes icon: Int? = null,
            text: String = "",
            color: Color? = null,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Unlike Primary.Small, the width is fixed at exactly smallWidth, so longer labels do
            // not widen this button.
            InnerMainButton(
                modifier = modifier
                    .height(40.dp)
                    .width(ButtonWidth.Small.smallWidth),
                label = label,
                colors = colors(),
                icon = icon,
                text = text,
                color = color,
                border = if (enabled) {
                    border
                } else {
                    null
                },
                enabled = enabled,
                onClick = onClick,
            )
        }
    }
}
