/*
 * OkHttp interceptor that copies each outgoing request, appends a Cookie header with the value
 * sc_ap=1, and passes the copy on down the chain.
 */
package com.meldenor.school.assignment.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that adds the "sc_ap=1" cookie to every request.
 */
class AppTrackInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request original = chain.request();
        // addHeader appends rather than replaces, so any Cookie header already on the request
        // stays and this value is sent as well.
        return chain.proceed(original.newBuilder()
                               .addHeader("Cookie", "sc_ap=1")
                               .build());
    }
}
