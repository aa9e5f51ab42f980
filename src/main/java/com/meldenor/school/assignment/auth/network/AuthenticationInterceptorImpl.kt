/*
 * OkHttp interceptor that rewrites the Authorization header of each outgoing request from the
 * current access token before passing the request on.
 */
package com.meldenor.school.assignment.auth.network

import com.meldenor.request.TokenAuthorizationHeaderValue
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Implementation of [AuthenticationInterceptor]
 */
internal class AuthenticationInterceptorImpl(
        private val authenticatedUserProvider: AuthenticatedUserProvider
) : AuthenticationInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // Removing the header first means a request never carries an old value next to the new
        // one.
        requestBuilder.removeHeader("Authorization")
        val accessToken = authenticatedUserProvider.getCurrentAccessToken()
        // Without a token, the request proceeds with no Authorization header.
        if (accessToken != null) {
            val authorizationValue =
                    TokenAuthorizationHeaderValue(accessToken).toString()
            requestBuilder.addHeader("Authorization", authorizationValue)
        }
        return chain.proceed(requestBuilder.build())
    }

}
