/*
 * Maps DataResult to the request-result types: success becomes Complete, either after a suspend
 * callback or carrying the value, and errors keep their exception.
 */
package com.meldenor.school.assignment.core.data.repository.ext

import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.result.RequestValueResult
import com.meldenor.school.assignment.data.DataResult

suspend fun <T> DataResult<T>.toRequestResult(
    onSuccess: suspend (T) -> Unit
): RequestResult {
    return when (this) {
        is DataResult.Success -> {
            // The callback runs before Complete is returned, so if it throws, the exception
            // propagates instead of becoming an Error.
            onSuccess(value)
            RequestResult.Complete
        }
        is DataResult.Error -> {
            RequestResult.Error(exception)
        }
    }
}

fun <T> DataResult<T>.toRequestValueResult(): RequestValueResult<T> {
    return when (this) {
        is DataResult.Success -> RequestValueResult.Complete(value)
        is DataResult.Error -> RequestValueResult.Error(exception)
    }
}
