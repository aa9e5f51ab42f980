package com.meldenor.school.assignment.core.ui.ext

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Disposes the composition when the view tree's lifecycle owner (a fragment's view) is destroyed,
 * then runs [block] on the view, where it calls setContent.
 */
fun ComposeView.setup(block: ComposeView.() -> Unit): ComposeView = apply {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    block()
}

fun ComposeView.applyDisposeStrategy(block: ComposeView.() -> Unit): ComposeView = setup(block)
