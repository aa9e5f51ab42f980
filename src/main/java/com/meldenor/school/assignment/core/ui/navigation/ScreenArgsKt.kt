@file:JvmName("ScreenArgsKt")

package com.meldenor.school.assignment.core.ui.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Extend [ViewModel] to retrieve the screen argument from [SavedStateHandle]
 */
@Suppress("UnusedReceiverParameter")
fun <T> ViewModel.getScreenArg(savedStateHandle: SavedStateHandle): T = savedStateHandle.getScreenArg()

/**
 * Throws when nothing is stored under "screen_arg" and [T] is not nullable.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SavedStateHandle.getScreenArg(): T = get<Any?>("screen_arg") as T
