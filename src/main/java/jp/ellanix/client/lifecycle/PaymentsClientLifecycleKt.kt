/*
 * Gives code inside this module the app process's Lifecycle and its LifecycleCoroutineScope, both
 * taken from ProcessLifecycleOwner.
 */
package jp.ellanix.client.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

internal val processLifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle

internal val lifecycleScope: LifecycleCoroutineScope = ProcessLifecycleOwner.get().lifecycleScope
