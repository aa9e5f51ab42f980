/*
 * Passes every request down the chain unchanged and returns the response as is.
 */
package com.meldenor.school.assignment.network

import okhttp3.Interceptor
import okhttp3.Response

class MockApiInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
