package com.meldenor.school.assignment.core.ui.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Shares [flow] as a [StateFlow] in [viewModelScope], starting with [initialValue]. Collection
 * starts at once and lasts as long as the ViewModel.
 */
fun <T> ViewModel.stateInViewModel(flow: Flow<T>, initialValue: T): StateFlow<T> =
    flow.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue)

/**
 * Combines the latest values of 2 flows with [transform] into a [StateFlow] that starts with
 * [initialValue].
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, R> ViewModel.stateInViewModel(
    initialValue: R,
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    transform: suspend (T1, T2) -> R,
): StateFlow<R> = stateInViewModel(
    combine(listOf(flow1, flow2)) { values -> transform(values[0] as T1, values[1] as T2) },
    initialValue,
)

/**
 * Combines the latest values of 3 flows with [transform] into a [StateFlow] that starts with
 * [initialValue].
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, R> ViewModel.stateInViewModel(
    initialValue: R,
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    transform: suspend (T1, T2, T3) -> R,
): StateFlow<R> = stateInViewModel(
    combine(listOf(flow1, flow2, flow3)) { values -> transform(values[0] as T1, values[1] as T2, values[2] as T3) },
    initialValue,
)

/**
 * Combines the latest values of 4 flows with [transform] into a [StateFlow] that starts with
 * [initialValue].
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, R> ViewModel.stateInViewModel(
    initialValue: R,
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    transform: suspend (T1, T2, T3, T4) -> R,
): StateFlow<R> = stateInViewModel(
    combine(listOf(flow1, flow2, flow3, flow4)) { values -> transform(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4) },
    initialValue,
)

/**
 * Combines the latest values of 5 flows with [transform] into a [StateFlow] that starts with
 * [initialValue].
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, R> ViewModel.stateInViewModel(
    initialValue: R,
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    transform: suspend (T1, T2, T3, T4, T5) -> R,
): StateFlow<R> = stateInViewModel(
    combine(listOf(flow1, flow2, flow3, flow4, flow5)) { values -> transform(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5) },
    initialValue,
)

/**
 * Combines the latest values of 6 flows with [transform] into a [StateFlow] that starts with
 * [initialValue].
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, R> ViewModel.stateInViewModel(
    initialValue: R,
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R,
): StateFlow<R> = stateInViewModel(
    combine(listOf(flow1, flow2, flow3, flow4, flow5, flow6)) { values -> transform(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5, values[5] as T6) },
    initialValue,
)

/**
 * Combines the latest values of 7 flows with [transform] into a [StateFlow] that starts with
 * [initialValue].
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, R> ViewModel.stateInViewModel(
    initialValue: R,
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7) -> R,
): StateFlow<R> = stateInViewModel(
    combine(listOf(flow1, flow2, flow3, flow4, flow5, flow6, flow7)) { values -> transform(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5, values[5] as T6, values[6] as T7) },
    initialValue,
)

/**
 * Combines the latest values of 8 flows with [transform] into a [StateFlow] that starts with
 * [initialValue].
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, T8, R> ViewModel.stateInViewModel(
    initialValue: R,
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7, T8) -> R,
): StateFlow<R> = stateInViewModel(
    combine(listOf(flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8)) { values -> transform(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5, values[5] as T6, values[6] as T7, values[7] as T8) },
    initialValue,
)
