/*
 * OkHttp interceptor that swaps whatever User-Agent header an outgoing request has for
 * NetworkUtil.USER_AGENT before passing it on.
 */
package com.meldenor.school.assignment.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor to change User-Agent request header.
 */
class UserAgentInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request original = chain.request();
        // removeHeader has to come first because addHeader appends; without it the request would
        // carry two User-Agent values.
        return chain.proceed(original.newBuilder()
                .removeHeader("User-Agent")
                .addHeader("User-Agent", NetworkUtil.USER_AGENT)
                .build());
    }
}
