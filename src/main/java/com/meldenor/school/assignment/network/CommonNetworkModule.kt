/*
 * Returns an OkHttp client builder from HttpClientFactory, with no extra interceptors and with
 * timeouts and a disk cache applied, so callers can still extend it.
 */
package com.meldenor.school.assignment.network

import android.content.Context
import okhttp3.OkHttpClient

class CommonNetworkModule {

    fun provideOkHttpClientBuilder(context: Context): OkHttpClient.Builder {
        return HttpClientFactory.create(context)
            .configureTimeouts()
            .configureCache()
            .getClientBuilder()
    }
}
