/*
 * Maps a DataResult onto the request result types and passes an error's exception through
 * unchanged.
 */
package com.meldenor.school.assignment.core.data.datastore.ext

import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.result.RequestValueResult
import com.meldenor.school.assignment.data.DataResult

suspend fun <T> DataResult<T>.toRequestResult(onSuccess: suspend (T) -> Unit): RequestResult {
    return when (this) {
        is DataResult.Success -> {
            // The callback finishes before Complete is returned. If it throws, the exception
            // propagates instead of becoming RequestResult.Error.
            onSuccess(value)
            RequestResult.Complete
        }
        is DataResult.Error -> RequestResult.Error(exception)
    }
}

/**
 * Unlike toRequestResult, this keeps the success value inside the result.
 */
fun <T> DataResult<T>.toRequestValueResult(): RequestValueResult<T> {
    return when (this) {
        is DataResult.Success -> RequestValueResult.Complete(value)
        is DataResult.Error -> RequestValueResult.Error(exception)
    }
}
