package com.meldenor.request

import okhttp3.Credentials

/**
 * Authorization header value that carries a username and password; Retrofit writes it with
 * toString.
 */
class BasicAuthorizationHeaderValue private constructor(private val value: String) {
    override fun toString(): String = value

    companion object {
        @JvmStatic
        fun create(username: String, password: String): BasicAuthorizationHeaderValue =
            BasicAuthorizationHeaderValue(Credentials.basic(username, password))
    }
}
