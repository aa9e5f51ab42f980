/*
 * Declares one contract: turning a Throwable into a message string using Android Resources.
 */
package com.meldenor.school.assignment.api

import android.content.res.Resources

interface LegacyApiUtil {
    fun getErrorMessage(throwable: Throwable, resources: Resources): String
}
