/*
 * Adapts flows of DataResult by dropping null successes, chaining or mapping success values while
 * passing errors along, and wrapping plain flows as Success or Error. mapResult rethrows an
 * upstream error so that the catch in toResult turns it back into an Error.
 */
package com.meldenor.school.assignment.data

import com.google.gson.JsonParseException
import com.meldenor.school.assignment.firebase.crashlytics.crashlyticsLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Errors always pass through; the unchecked cast holds because only non-null successes survive the
 * filter.
 */
fun <T : Any> Flow<DataResult<T?>>.filterNotNullResult() =
    filter { result ->
        result.fold(
            onSuccess = { data ->
                data != null
            },
            onError = {
                true
            }
        )
    }.map { it as DataResult<T> }

fun <T : Any, R> Flow<DataResult<T>>.flatMapMergeResult(transform: suspend (T) -> Flow<DataResult<R>>): Flow<DataResult<R>> =
    flatMapMerge { result ->
        result.getOrNull()?.let {
            transform(it)
        } ?: flowOf(DataResult.Error(requireNotNull(result.error)))
    }

/**
 * An upstream Error is rethrown, so the flow emits one Error and then stops; a null from transform
 * becomes Success(null).
 */
fun <T : Any, R> Flow<DataResult<T>>.mapResult(transform: (T) -> R?) =
    map { result ->
        transform(result.getOrNull() ?: throw requireNotNull(result.error))
    }.toResult()

fun <T> Flow<T>.toResult(): Flow<DataResult<T>> =
    map<T, DataResult<T>> { DataResult.Success(it) }
        .catch { error ->
            Timber.d(error)
            if (error is JsonParseException) {
                crashlyticsLogger.recordException(error)
            }
            emit(DataResult.Error(error))
        }
