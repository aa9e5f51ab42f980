/*
 * Runs a suspending call and turns its value into DataResult.Success; any thrown Throwable is
 * returned as DataResult.Error instead of propagating.
 */
package com.meldenor.school.assignment.core.data.repository

import com.meldenor.school.assignment.data.DataResult

internal suspend inline fun <T : Any> legacyApiCall(
    crossinline call: suspend () -> T
): DataResult<T> = try {
    DataResult.Success(call())
} catch (e: Throwable) {
    DataResult.Error(e)
}
