/*
 * Maps a failure from bookmark handling to a user-readable error for any BookmarkErrorHandler.
 */
package com.meldenor.school.assignment.lib.error

import com.meldenor.school.assignment.data.lib.isNetworkError
import retrofit2.HttpException

fun BookmarkErrorHandler.toUserReadableError(throwable: Throwable): UserReadableError =
    when {
        // HTTP 400 is tested first, so a 400 is never reported as a network or unknown error.
        throwable is HttpException && throwable.code() == 400 ->
            InvalidCourseError()
        throwable.isNetworkError() ->
            NetworkError()
        else ->
            UnknownError()
    }
