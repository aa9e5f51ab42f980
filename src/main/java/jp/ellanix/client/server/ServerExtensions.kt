/*
 * Helpers for server replies: one turns epoch seconds into a Date, and one maps a Retrofit
 * HttpException to a ServerError, folding any failure while reading the error body into an Unknown
 * error.
 */
package jp.ellanix.client.server

import java.util.Date

import jp.ellanix.client.errors.ServerError
import jp.ellanix.client.errors.ServerError.Companion.fromErrorResponse
import jp.ellanix.client.server.api.ApiService
import jp.ellanix.client.server.api.gson

import retrofit2.HttpException

import timber.log.Timber

/**
 * Date takes milliseconds, so seconds are scaled by 1000; for example, 1700000000 becomes
 * 1700000000000 ms.
 */
internal fun epochSecondsToDate(epochSeconds: Long) = Date(epochSeconds * 1000)

/**
 * [HttpException]をラップし、ServerErrorに変換する
 * @return ServerError
 */
internal fun HttpException.parseServerError(): ServerError {
    return runCatching {
        // A 401 skips the body entirely and becomes an authentication error carrying the HTTP
        // status message.
        if (code() == 401) {
            ServerError.AuthenticationError(message())
        } else {
            // A missing response or error body gives Unknown; a body that is not valid JSON
            // throws, and getOrElse catches it.
            response()?.errorBody()?.string()?.let { responseBody ->
                gson.fromJson(responseBody, ApiService.ErrorResponse::class.java).also {
                    Timber.d("extractErrorResponse: Error Response  $it")
                }.let { errorResponse -> errorResponse.fromErrorResponse() }
            } ?: ServerError.Unknown("Empty Error Response", false)
        }
    }.getOrElse { cause ->
        Timber.e(cause, "extractErrorResponse: Invalid error response found")
        ServerError.Unknown("Invalid Error Response", false)
    }
}
