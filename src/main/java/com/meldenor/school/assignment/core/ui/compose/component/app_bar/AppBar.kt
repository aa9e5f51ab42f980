/*
 * Builds a centered top app bar in Jetpack Compose from a title, an optional navigation button and
 * an optional list of menu items. Callers describe the bar with the NavigationButton and MenuItem
 * types. Centered turns each of those values into a Material 3 IconButton or TextButton and places
 * them in the navigation and actions slots of CenterAlignedTopAppBar. Icon items produce their
 * image through a composable painter() call, so the painter is created during composition. The
 * container, text and icons take fixed colors and styles from the shared Color and Typography
 * tokens.
 */
package com.meldenor.school.assignment.core.ui.compose.component.app_bar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextOverflow
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Typography

object AppBar {

    /**
     * Renders the bar. An empty title still draws a Text, and a long title is cut to one line with
     * an ellipsis. Menu items appear in list order in the actions slot, and a null or empty list
     * leaves that slot empty.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Centered(
        title: String = "",
        navigationButton: NavigationButton? = null,
        menuItems: List<MenuItem>? = null,
    ) {
        // Navigation, title and action content are all white on the shade11 container; the Icon
        // and Text calls below also set white themselves.
        val appBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.shade11,
            navigationIconContentColor = Color.white,
            titleContentColor = Color.white,
            actionIconContentColor = Color.white
        )
        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = title,
                    style = Typography.Bold.style,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            },
            navigationIcon = {
                when (navigationButton) {
                    // With no navigation button, the slot composes nothing.
                    null -> {}
                    is NavigationButton.Back -> {
                        // The arrow is auto-mirrored, so it flips in right-to-left layouts; like
                        // every icon here, it has no content description.
                        IconButton(
                            onClick = navigationButton.action,
                            content = {
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                    contentDescription = null,
                                    tint = Color.white,
                                )
                            },
                        )
                    }
                    is NavigationButton.Custom -> {
                        // A Custom button reuses a menu item and draws it the same way as the
                        // entries in actions, so either a label or an icon can stand in the
                        // navigation slot.
                        when (val menuItem = navigationButton.menuItem) {
                            is MenuItem.IconButton -> {
                                IconButton(
                                    onClick = menuItem.action,
                                ) { Icon(painter = menuItem.painter(), contentDescription = null, tint = Color.white) }
                            }
                            is MenuItem.TextButton -> {
                                TextButton(
                                    onClick = { menuItem.action.invoke() },
                                ) {
                                    // The Regular style is copied with white as its color, so the
                                    // label does not take the button's own content color.
                                    Text(
                                        text = menuItem.text,
                                        style = Typography.Regular.style.copy(color = Color.white)
                                    )
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            },
            actions = {
                menuItems?.forEach { menuItem ->
                    when (menuItem) {
                        is MenuItem.IconButton -> {
                            // Each icon item calls its painter() here, inside composition, because
                            // painter() is itself composable.
                            IconButton(
                                onClick = menuItem.action,
                            ) { Icon(painter = menuItem.painter(), contentDescription = null, tint = Color.white) }
                        }
                        is MenuItem.TextButton -> {
                            TextButton(
                                onClick = { menuItem.action.invoke() },
                            ) {
                                Text(
                                    text = menuItem.text,
                                    style = Typography.Regular.style.copy(color = Color.white)
                                )
                            }
                        }
                        else -> Unit
                    }
                }
            },
            colors = appBarColors
        )
    }

    /**
     * Back draws a fixed arrow that runs the given action, while Custom draws any MenuItem in the
     * navigation slot.
     */
    sealed interface NavigationButton {
        data class Back(val action: () -> Unit) : NavigationButton
        data class Custom(val menuItem: MenuItem) : NavigationButton
    }

    /**
     * Every item carries its click action, and the concrete subclass decides whether a label or an
     * icon is drawn.
     */
    sealed class MenuItem {
        abstract val action: () -> Unit

        data class TextButton(val text: String, override val action: () -> Unit) : MenuItem()

        /**
         * Icon items supply their image through painter(), which has to be called from composable
         * code.
         */
        sealed class IconButton : MenuItem() {

            @Composable
            abstract fun painter(): Painter
            /**
             * rememberVectorPainter keeps one painter for the ImageVector across recompositions.
             */
            data class Vector(val imageVector: ImageVector, override val action: () -> Unit) : IconButton() {
                @Composable
                override fun painter(): Painter = rememberVectorPainter(image = imageVector)
            }
        }

        /**
         * These factories return the base MenuItem type, so callers can build a list without
         * naming the nested classes.
         */
        companion object {
            fun createTextItem(text: String, action: () -> Unit): MenuItem = TextButton(text, action)
            fun createIconItem(imageVector: ImageVector, action: () -> Unit): MenuItem = IconButton.Vector(imageVector, action)
        }
    }
}
