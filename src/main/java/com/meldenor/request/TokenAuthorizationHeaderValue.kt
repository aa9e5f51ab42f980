package com.meldenor.request

/**
 * Authorization header value of a signed-in request; Retrofit writes it with toString.
 */
class TokenAuthorizationHeaderValue(private val accessToken: String) {
    override fun toString(): String = "Token $accessToken"
}
