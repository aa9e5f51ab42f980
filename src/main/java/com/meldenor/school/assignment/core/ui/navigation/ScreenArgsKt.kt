@file:JvmName("ScreenArgsKt")

package com.meldenor.school.assignment.core.ui.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Extend [ViewModel] to retrieve possible null screen argument from [SavedStateHandle]
 */
context(viewModel: ViewModel)
/**
 * Returns null when nothing is stored under "screen_arg".
 */
fun SavedStateHandle.getScreenArg(): Any? = get<ScreenArgs?>("screen_arg")
