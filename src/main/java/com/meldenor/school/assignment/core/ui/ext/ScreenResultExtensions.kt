package com.meldenor.school.assignment.core.ui.ext

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey

/**
 * Hands [value] back to the previous back stack entry, or to the entry of the route
 * [destinationPage] when it is given. The value must be a type a Bundle holds.
 */
fun <T> NavController.setScreenResult(key: ScreenResultKey, value: T, destinationPage: String? = null) {
    val entry = if (destinationPage != null) getBackStackEntry(destinationPage) else previousBackStackEntry
    entry?.savedStateHandle?.set(key.name, value)
}

fun NavController.setParcelableScreenResult(key: ScreenResultKey, value: Parcelable, destinationPage: String? = null) =
    setScreenResult(key, value, destinationPage)

fun NavController.setStringScreenResult(key: ScreenResultKey, result: String) = setScreenResult(key, result)

fun NavController.setBooleanScreenResult(key: ScreenResultKey, result: Boolean) = setScreenResult(key, result)

fun NavController.setNumberScreenResult(key: ScreenResultKey, result: Int) = setScreenResult(key, result)

/**
 * A result without a value, such as "an error happened": stored as true.
 */
fun NavController.setUnitScreenResult(key: ScreenResultKey) = setScreenResult(key, true)

fun NavController.setEventScreenResult(key: ScreenResultKey) = setUnitScreenResult(key)

fun NavController.setScreenResultFlag(key: ScreenResultKey) = setUnitScreenResult(key)

/**
 * Clears a result that the current back stack entry holds under [key].
 */
fun NavController.removeScreenResult(key: ScreenResultKey) {
    currentBackStackEntry?.savedStateHandle?.set(key.name, null)
}

fun <T> NavController.clearScreenResult(key: ScreenResultKey) = removeScreenResult(key)

/**
 * Calls [onResult] once for each result handed back to this entry under [key], then clears it, so
 * a result is consumed once even across recompositions.
 */
@Composable
fun <T> NavBackStackEntry.consumeScreenResult(key: ScreenResultKey, onResult: (T) -> Unit) {
    val result by savedStateHandle.getStateFlow<T?>(key.name, null).collectAsState()
    LaunchedEffect(result) {
        result?.let {
            onResult(it)
            savedStateHandle[key.name] = null
        }
    }
}

@Composable
fun NavBackStackEntry.consumeUnitScreenResult(key: ScreenResultKey, onResult: () -> Unit) =
    consumeScreenResult<Boolean>(key) { onResult() }
