@file:JvmName("EventKt")

package com.meldenor.school.assignment.core.ui.util

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Collects the [Event]s of this [StateFlow] in a [LaunchedEffect] started at the first
 * composition of the composable this function is called from.
 *
 * [Event.getContentIfNotHandled] is invoked when an event is collected, so each
 * event's content is handled only once.
 *
 * @param block the block to execute when a non-null value is emitted.
 */
@Composable
fun <T> StateFlow<Event<T>?>.collectEventInLaunchedEffect(
    block: (T & Any) -> Unit
) {
    // Keyed on Unit, so collection starts once and survives recomposition. A different receiver
    // flow passed in on recomposition is not collected.
    LaunchedEffect(key1 = Unit) {
        // A null event or null content never reaches block.
        this@collectEventInLaunchedEffect.collect { event ->
            event?.getContentIfNotHandled()?.let(block)
        }
    }
}

/**
 * Collects an event from [flow] with [AppCompatActivity] lifecycle awareness.
 *
 * Runs [block] from this activity, and automatically stops
 * collecting when the activity[AppCompatActivity] is leaving [Lifecycle.State.STARTED] and restarts collection
 * when it starts again.
 *
 * @param block the block to execute when the [Event] is not null.
 *
 */
fun <T> AppCompatActivity.collectEventInActivity(
    flow: StateFlow<Event<T>?>,
    block: (T & Any) -> Unit,
) = flow.legacyCollectEventWithLifecycle(this, block)

/**
 * Collects an event from [flow] with [Fragment] lifecycle awareness.
 *
 * Runs [action] from [fragment], and automatically stops
 * collecting when the [Fragment] view[Fragment.getView] is leaving [Lifecycle.State.STARTED] and restarts collection
 * when it starts again.
 *
 * @param action the block to execute when the [Event] is not null.
 */
fun <T> collectEventInFragment(
    fragment: Fragment,
    flow: StateFlow<Event<T>?>,
    action: (T & Any) -> Unit,
) = flow.legacyCollectEventWithLifecycle(fragment.viewLifecycleOwner, action)

/**
 * onEach sits upstream of flowWithLifecycle, so block runs only while STARTED. When collection
 * restarts, the StateFlow replays its current value, and the consumed flag keeps block from
 * running again. collectEventInFragment reads viewLifecycleOwner, which throws when the fragment
 * has no view.
 */
private fun <T> StateFlow<Event<T>?>.legacyCollectEventWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    block: (T & Any) -> Unit,
) {
    // Each call launches a separate collection, so calling this again adds another collector.
    this
        .onEach { event ->
            event?.getContentIfNotHandled()?.let(block)
        }
        .flowWithLifecycle(lifecycleOwner.lifecycle)
        .launchIn(lifecycleOwner.lifecycleScope)
}
