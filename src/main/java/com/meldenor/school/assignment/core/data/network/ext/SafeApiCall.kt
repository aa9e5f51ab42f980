/*
 * Runs call and returns its value as DataResult.Success, or any throwable it raises as
 * DataResult.Error, so callers handle failures as values instead of catching them.
 */
package com.meldenor.school.assignment.core.data.network.ext

import com.meldenor.school.assignment.data.DataResult

public suspend inline fun <T : Any> safeApiCall(crossinline call: suspend () -> T): DataResult<T> {
    return runCatching { call() }
        .fold(
            onSuccess = { response ->
                DataResult.Success(response)
            },
            onFailure = { exception ->
                DataResult.Error(exception)
            }
        )
}
