package com.meldenor.school.assignment.core.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] once when the calling composable enters the composition, not on recomposition.
 */
@Composable
fun LaunchedEffectOnce(block: suspend CoroutineScope.() -> Unit) {
    LaunchedEffect(key1 = Unit, block = block)
}

@Composable
fun LaunchedOnce(block: suspend CoroutineScope.() -> Unit) = LaunchedEffectOnce(block)

@Composable
fun OnFirstComposition(block: suspend CoroutineScope.() -> Unit) = LaunchedEffectOnce(block)
