/*
 * Casts the application context to QLearnApp; a mismatch throws ClassCastException.
 */
package com.meldenor.school.assignment.lib.ext

import android.content.Context
import com.meldenor.school.assignment.QLearnApp

fun Context.getQLearnApp(): QLearnApp {
    return applicationContext as QLearnApp
}
