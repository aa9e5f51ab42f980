/*
 * Builds text-only buttons in two color families, Primary and Reverse. Each family's public size
 * variants delegate to one private composable. Every variant fixes its own colors, text style and
 * icon size. TextButtonInternal then wraps Material3's TextButton with a press-only ripple and
 * with minimum touch-target enforcement turned off. Optional drawable icons sit before or after
 * the label with a fixed gap.
 */
package com.meldenor.school.assignment.core.ui.compose.component.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography

/**
 * The opt-in covers the experimental ripple and minimum-interactive composition locals provided
 * inside TextButtonInternal.
 */
@OptIn(ExperimentalMaterial3Api::class)
object TextButton {
    /**
     * Icons are drawable resource ids, and a null id leaves out that icon together with its
     * spacer. contentColor only tints the ripple; the label and icon colors come from colors.
     */
    @Composable
    private fun TextButtonInternal(
        modifier: Modifier = Modifier,
        label: String,
        colors: ButtonColors,
        style: TextStyle,
        leadingIcon: Int? = null,
        trailingIcon: Int? = null,
        iconSize: Dp,
        leadingIconDescription: String = "",
        trailingIconDescription: String = "",
        contentColor: ComposeColor = Color.shade1,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) {
        // These locals apply only inside this block, so both overrides affect just this button.
        // With enforcement off, Material does not pad the button out to its minimum interactive
        // size, which would otherwise undo the 32dp height set by the Small variants.
        CompositionLocalProvider(
            LocalRippleConfiguration provides rippleConfiguration(contentColor),
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            // It is fully qualified because the enclosing object is also named TextButton and
            // would shadow the Material composable. Only horizontal padding is given, so vertical
            // content padding is zero.
            androidx.compose.material3.TextButton(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                shape = Radius.SIZE_4.shape,
                colors = colors,
                contentPadding = PaddingValues(
                    horizontal = Spacing.SIZE_8.size
                )
            ) {
                // The button content is laid out as a row: leading icon, gap, label, gap, trailing
                // icon. For example, both icons set gives five children, and neither gives the
                // label alone.
                leadingIcon?.let { icon ->
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = leadingIconDescription,
                        modifier = Modifier.size(iconSize)
                    )
                    // Spacer size sets width and height alike; in the row only the width separates
                    // the icon from the label.
                    Spacer(modifier = Modifier.size(Spacing.SIZE_4.size))
                }
                Text(text = label, style = style)
                // This mirrors the leading case, with the spacer placed before the icon so the gap
                // stays between the label and the icon.
                trailingIcon?.let { icon ->
                    Spacer(modifier = Modifier.size(Spacing.SIZE_4.size))
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = trailingIconDescription,
                        modifier = Modifier.size(iconSize)
                    )
                }
            }
        }
    }

    /**
     * The ripple draws only on press, at 0.3 alpha of the given color. The dragged, focused and
     * hovered alphas are zero, so those states show no layer.
     */
    private fun rippleConfiguration(color: ComposeColor) =
        RippleConfiguration(
            color = color,
            rippleAlpha = RippleAlpha(
                draggedAlpha = 0f,
                focusedAlpha = 0f,
                hoveredAlpha = 0f,
                pressedAlpha = 0.3f,
            ),
        )

    /**
     * Content is shade14 and drops to shade4 when disabled. No contentColor is passed, so the
     * ripple uses the internal default shade1.
     */
    object Primary {
        @Composable
        private fun defaultColors() = ButtonDefaults.textButtonColors(
            contentColor = Color.shade14,
            disabledContentColor = Color.shade4,
        )

        // Medium keeps the Material button's own height and uses 16dp icons with the medium bold
        // style.
        @Composable
        fun Medium(
            modifier: Modifier = Modifier,
            label: String,
            leadingIcon: Int? = null,
            trailingIcon: Int? = null,
            leadingIconDescription: String = "",
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = TextButtonInternal(
            modifier = modifier,
            label = label,
            colors = defaultColors(),
            style = Typography.Bold.medium,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            iconSize = 16.dp,
            leadingIconDescription = leadingIconDescription,
            enabled = enabled,
            onClick = onClick,
        )

        // Small forces a 32dp height after the caller's modifier and shrinks icons to 14dp.
        @Composable
        fun Small(
            modifier: Modifier = Modifier,
            label: String,
            leadingIcon: Int? = null,
            trailingIcon: Int? = null,
            leadingIconDescription: String = "",
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = TextButtonInternal(
            modifier = modifier
                .height(32.dp),
            label = label,
            colors = defaultColors(),
            style = Typography.Bold.small,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            iconSize = 14.dp,
            leadingIconDescription = leadingIconDescription,
            enabled = enabled,
            onClick = onClick,
        )
    }

    /**
     * Content is white, and when disabled it is the same white at 0.3 alpha rather than a separate
     * shade.
     */
    object Reverse {
        @Composable
        private fun defaultColors() = ButtonDefaults.textButtonColors(
            contentColor = Color.white,
            disabledContentColor = Color.white.copy(alpha = 0.3f),
        )

        /**
         * Unlike Primary, this variant passes white as contentColor, so the press ripple uses the
         * same white as the label.
         */
        @Composable
        fun Small(
            modifier: Modifier = Modifier,
            label: String,
            leadingIcon: Int? = null,
            trailingIcon: Int? = null,
            leadingIconDescription: String = "",
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = TextButtonInternal(
            modifier = modifier
                .height(32.dp),
            label = label,
            colors = defaultColors(),
            style = Typography.Bold.small,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            iconSize = 14.dp,
            leadingIconDescription = leadingIconDescription,
            contentColor = Color.white,
            enabled = enabled,
            onClick = onClick,
        )
    }
}
