package com.meldenor.school.assignment.students.appBase.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.meldenor.school.assignment.core.common.parameter.StringSource

/**
 * Resolves this text with the composition's Context, for composables that show a [StringSource].
 */
@Composable
fun StringSource.resolveString(): String = getString(LocalContext.current)
