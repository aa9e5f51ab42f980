/*
 * Wraps one OkHttp client builder whose interceptor chain is fixed when the Builder is
 * constructed. Callers then chain the configure calls and take the builder out. create forwards
 * any extra interceptors. Each configure method mutates the same builder and returns this, so
 * timeouts and cache can be applied in either order, and both take effect only if they run before
 * the builder is built.
 */
package com.meldenor.school.assignment.network

import android.content.Context
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

object HttpClientFactory {

    @JvmStatic
    fun create(context: Context, interceptors: Set<Interceptor> = setOf()): Builder {
        return Builder(context, interceptors)
    }

    class Builder(private val context: Context, interceptors: Set<Interceptor>) {

        /**
         * Network interceptors wrap each network request, while application interceptors run once
         * per call, with the caller's set added after MockApiInterceptor in iteration order.
         */
        private val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
            .addNetworkInterceptor(UserAgentInterceptor())
            .addNetworkInterceptor(AppTrackInterceptor())
            .addInterceptor(MockApiInterceptor())
            .apply {
                interceptors.forEach { addInterceptor(it) }
                OkHttpIntegration.applyDefaults(this)
                OkHttpIntegration.applyDefaultsWithContext(context, this)
            }

        fun getClientBuilder(): OkHttpClient.Builder {
            return clientBuilder
        }

        fun configureTimeouts(): Builder {
            clientBuilder.connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)

            return this
        }

        fun configureCache(): Builder {
            val cacheDirectory = File(context.cacheDir, "okcache")
            // 1048576 bytes is a 1 MiB size limit for the cache under the app's cache directory.
            val cache = Cache(cacheDirectory, 1048576L)
            clientBuilder.cache(cache)

            return this
        }
    }
}
