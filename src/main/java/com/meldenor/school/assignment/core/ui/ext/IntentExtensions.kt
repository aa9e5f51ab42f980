/*
 * Reads an intent extra by key, and throws IllegalArgumentException when the intent has no extras
 * bundle at all.
 */
package com.meldenor.school.assignment.core.ui.ext

import android.content.Intent

fun Intent.getIntentExtra(key: String): Any? = requireNotNull(extras)[key]
